/*
 * Draws and animates a circular HUD button whose ring fills with a level value, whose badge shows
 * the ticket count from GameState, and which can flash a popup at the screen center. update is
 * expected to run once per frame before draw: it advances the popup fade, the ring ripples and the
 * glow pulse, and draw only reads that state. setLevel feeds the ring and starts the ripple burst,
 * while reset and setEnabled change how the button looks without touching the ring.
 */
package com.raldato.turbo.hud;

import android.graphics.RectF;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.ui.ListSprite;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class BonusButton {

	/**
	 * Touch area in scaled screen coordinates, sized from the highlight image around the initial
	 * position and fixed at construction.
	 */
	private RectF bounds;

	private TextLabel countText;
	
	private float centerX;
	private float centerY;

	private float zoom;

	private QuadSprite backImage;
	private QuadSprite popupImage;
	private QuadSprite highlightImage;
	private QuadSprite disabledOverlay;
	private ListSprite ringView;

	private boolean enabled;

	/**
	 * Pulse value from 0 to 1 recomputed each update, used by the full-ring highlight and the
	 * red-tinted disabled overlay.
	 */
	private float glowAlpha;

	/**
	 * Last value given to setLevel; the full-ring highlight is drawn only when it equals exactly
	 * 1000.
	 */
	private int level;

	/**
	 * Milliseconds since the ripple burst began; 1000 or more means no burst is running.
	 */
	private long elapsed;

	private float[] rippleProgress;

	/**
	 * True once the level has been below 1000, so the ripple and sound fire once when it next
	 * reaches 1000.
	 */
	private boolean waiting;

	private float fadeAlpha;

	private boolean showingPopup;

	private long pressTime;

	public BonusButton(TurboAssetManifest am, float initialX, float initialY) {

		zoom = 2.0f;

		popupImage = new QuadSprite(am, 0x2c2, ScaleMode.KeepRatio);

		countText =
			new TextLabel(50, 30)
				.setFont("normal.ttf")
				.setTextSize(18)
				.setAlign(Align.CENTER);

		backImage = new QuadSprite(am, 0x2c0, ScaleMode.KeepRatio);
		ringView = new ListSprite(am, 0x12e, 360);
		highlightImage = new QuadSprite(am, 0x130, ScaleMode.KeepRatio);
		disabledOverlay = new QuadSprite(am, 0x12f, ScaleMode.KeepRatio);
		ringView.setProgress(0);

		centerX = initialX;
		centerY = initialY;

		showingPopup = false;

		rippleProgress = new float[4];

		bounds =
			new RectF(
				Scales.scaleX(initialX)-highlightImage.getWidth()/2,
				Scales.scaleY(initialY)-highlightImage.getHeight()/2,
				Scales.scaleX(initialX)+highlightImage.getWidth()/2,
				Scales.scaleY(initialY)+highlightImage.getHeight()/2
			);

	}

	public boolean hitTest(float x, float y) {
		return bounds.contains(x, y);
	}

	public void draw(GL10 gl) {

		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(centerX), Scales.scaleY(centerY), 0);

		// Disabled state draws the back image at half brightness; the color is reset to white
		// before the ring is drawn.
		if (!enabled) gl.glColor4f(0.5f, 0.5f, 0.5f, 1);

		gl.glPushMatrix();
		gl.glTranslatef(0-backImage.getWidth()/2, 0-backImage.getHeight()/2, 0);
		backImage.draw(gl);
		gl.glPopMatrix();

		gl.glColor4f(1,1,1,1);
		gl.glPushMatrix();
		ringView.draw(gl);
		gl.glPopMatrix();

		if (level == 1000) {

			gl.glPushMatrix();
			gl.glScalef(0.9f, 0.9f, 0);
			gl.glTranslatef(0-highlightImage.getWidth()/2, 0-highlightImage.getHeight()/2, 0);
			gl.glColor4f(glowAlpha, glowAlpha, glowAlpha, glowAlpha);
			highlightImage.draw(gl);
			gl.glColor4f(1,1,1,1);
			gl.glPopMatrix();

		}

		if (!enabled) {

			gl.glPushMatrix();
			gl.glTranslatef(0-disabledOverlay.getWidth()/2, 0-disabledOverlay.getHeight()/2, 0);
			gl.glColor4f(1,glowAlpha,glowAlpha,1);
			disabledOverlay.draw(gl);
			gl.glColor4f(1,1,1,1);
			gl.glPopMatrix();

		}

		// Each ripple is a copy of the highlight scaled from 0.9 up to 1.2 and faded from opaque
		// to clear as its progress goes from 0 to 1.
		if (elapsed < 1000) {

			for (int i=0; i<rippleProgress.length; i++) {

				gl.glPushMatrix();

					gl.glScalef(0.9f+(0.3f*rippleProgress[i]), 0.9f+(0.3f*rippleProgress[i]), 0);
					gl.glTranslatef(
						0-highlightImage
							.getWidth()/2,
						0-(highlightImage.getHeight()/2),
						0
					);
	
					gl.glColor4f(
						1.0f-rippleProgress[i],
						1.0f-rippleProgress[i],
						1.0f-rippleProgress[i],
						1.0f-rippleProgress[i]
					);
	
					highlightImage.draw(gl);
					gl.glColor4f(1, 1, 1, 1);

				gl.glPopMatrix();

			}

		}

		// Still inside the button's translation, so the ticket count sits at a fixed offset from
		// the button center.
		gl.glTranslatef(
			0-(countText.getWidth()/2)+Scales.scaleX(37),
			0-(countText.getHeight()/2)-Scales.scaleY(30),
			0
		);
		countText.draw(gl);

		gl.glPopMatrix();

		// Drawn after the button's matrix is popped, so the popup sits at design point (400, 240)
		// at double zoom, wherever the button is.
		if (showingPopup) {

			gl.glPushMatrix();
			{

				gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
				gl.glScalef(zoom, zoom, 0);
				gl.glColor4f(1,1,1,fadeAlpha);
				gl.glTranslatef(0-popupImage.getWidth()/2, 0-popupImage.getHeight()/2, 0);
				popupImage.draw(gl);
				gl.glColor4f(1,1,1,1);

			} gl.glPopMatrix();

		}

	}

	/**
	 * Marks the ripple as finished and clears the pending state, so a level already at 1000 starts
	 * no ripple until it first drops below 1000.
	 */
	public void reset() {

		waiting = false;
		elapsed = 1000;
		setEnabled(true);

	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setLevel(int level) {

		this.level = level;

		// Example: levels 600 then 1000 set waiting on the first call, then clear it, restart
		// elapsed at 0 and play the ready sound; another 1000 does nothing more.
		if (level >= 1000) {

			if (waiting) {
				waiting = false;
				elapsed = 0;
				GameClock.sounds.play(SoundEffects.rushReady);
			}
		} else {
			waiting = true;
		}

		ringView.setProgress(level);

	}

	public void update() {

		if (showingPopup) {
			// Popup stays opaque for 500 ms, then loses 0.05 alpha per update until 1000 ms, when
			// it is hidden; how far it fades depends on how many updates run.
			long time = System.currentTimeMillis() - pressTime;
			if (time >= 500) {
				if (time < 1000) {
					if (fadeAlpha > 0) {
						fadeAlpha -= 0.05f;
					}
				} else {
					showingPopup = false;
				}
			}
		}

		countText.reset();
		countText.wrapText(""+GameState.tickets);

		// Triangle wave over each 1000 ms of game time: 0 gives 1, 250 gives 0.5, 500 gives 0.
		glowAlpha = Math.abs((float)(GameClock.now()%1000)-500)/500;

		if (elapsed < 1000) {

			elapsed += GameClock.getDelta();

			for (int i=0; i<rippleProgress.length; i++) {

				// Rings start 160 ms apart and each takes 500 ms to fill; at elapsed 400 ring 0 is
				// 0.8, ring 1 is 0.48, ring 2 is 0.16 and ring 3 is clamped to 0.
				rippleProgress[i] = (float)(elapsed - (i*160))/500.0f;

				if (rippleProgress[i] < 0) rippleProgress[i] = 0;
				if (rippleProgress[i] > 1) rippleProgress[i] = 1;
			}

		}

	}

	/**
	 * Spends one ticket and restarts the popup timeline at full opacity.
	 */
	public void showPopup() {
		pressTime = System.currentTimeMillis();
		fadeAlpha = 1.0f;
		DifficultyConfig.addTickets(-1);
		showingPopup = true;
	}

	/**
	 * Grants 5 tickets, 3 bonus and 3 lives, then shows the countdown overlay with 3.
	 */
	public static void grantReward(int level) {
		DifficultyConfig.addTickets(5);
		DifficultyConfig.addBonus(3);
		DifficultyConfig.setLives(3, false);
		CountdownOverlay.show(3);
	}

	/**
	 * Shows the countdown overlay with 3 and grants nothing.
	 */
	public static void clearReward(int level) {
		CountdownOverlay.show(3);
	}

}
