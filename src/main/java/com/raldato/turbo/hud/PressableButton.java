/*
 * Round HUD button whose fill tracks a progress value that becomes full at 1000. reset() chooses
 * the icon by GameState.saveKey; icon is set only there, so reset() must run before the first
 * draw(). setProgress() plays a sound and starts a one-second sparkle flash each time progress
 * rises to 1000 or more from below. update() advances the shared pulse value and the sparkles each
 * frame. While disabled, draw() greys the icon and adds a pulsing overlay.
 */
package com.raldato.turbo.hud;

import android.graphics.RectF;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.ListSprite;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class PressableButton {
	private QuadSprite icon;
	private QuadSprite iconFirst;
	private QuadSprite iconSecond;
	private QuadSprite overlay;
	private QuadSprite badge;

	private ListSprite fill;
	private float pulse;

	private boolean enabled;
	private RectF bounds;
	private float centerX;
	private float centerY;

	/**
	 * Set whenever progress is below 1000, so the sound and flash fire once per rise to full.
	 * reset() clears it, so progress that is already full does not trigger a flash.
	 */
	private boolean rewardPending;
	private float[] sparkles;
	/**
	 * Milliseconds since the flash began. Any value of 1000 or more means no flash, which is why
	 * reset() sets it to 1000.
	 */
	private long flashElapsed;
	private int progress;

	public PressableButton(TurboAssetManifest assets, float centerX, float centerY) {
		iconFirst = new QuadSprite(assets, 300, ScaleMode.KeepRatio);
		iconSecond = new QuadSprite(assets, 301, ScaleMode.KeepRatio);
		fill = new ListSprite(assets, 302, 360);
		badge = new QuadSprite(assets, 304, ScaleMode.KeepRatio);
		overlay = new QuadSprite(assets, 303, ScaleMode.KeepRatio);

		fill.setProgress(0);

		this.centerX = centerX;
		this.centerY = centerY;

		sparkles = new float[4];

		// The hit area is the badge's scaled size centred on the scaled centre. It is computed
		// once here and does not follow later changes.
		bounds = new RectF(Scales.scaleX(centerX) - badge.getWidth() / 2, Scales.scaleY(centerY) - badge.getHeight() / 2,
				Scales.scaleX(centerX) + badge.getWidth() / 2, Scales.scaleY(centerY) + badge.getHeight() / 2);
	}

	public boolean contains(float x, float y) {
		return (bounds.contains(x, y));
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(centerX), Scales.scaleY(centerY), 0);

		// The grey tint applies only to the icon, because the colour is reset to white right after
		// it.
		if (!enabled) gl.glColor4f(0.5f, 0.5f, 0.5f, 1.0f);

		gl.glPushMatrix();
		gl.glTranslatef(-icon.getWidth() / 2, -icon.getHeight() / 2, 0);
		icon.draw(gl);
		gl.glPopMatrix();

		gl.glColor4f(1, 1, 1, 1);

		gl.glPushMatrix();
		fill.draw(gl);
		gl.glPopMatrix();

		// The steady badge is drawn only when progress equals exactly 1000. The reward in
		// setProgress() triggers at 1000 or above.
		if (progress == 1000) {
			gl.glPushMatrix();
			gl.glScalef(0.9f, 0.9f, 0);
			gl.glTranslatef(-badge.getWidth() / 2, -badge.getHeight() / 2, 0);
			gl.glColor4f(pulse, pulse, pulse, pulse);
			badge.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}

		if (!enabled) {
			gl.glPushMatrix();
			gl.glTranslatef(-overlay.getWidth() / 2, -overlay.getHeight() / 2, 0);
			gl.glColor4f(1, pulse, pulse, 1.0f);
			overlay.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
		}

		// Four copies of the badge expand from 0.9 to 1.2 scale and fade to transparent as their
		// sparkle value goes from 0 to 1.
		if (flashElapsed < 1000) {
			for (int i = 0; i < sparkles.length; i++) {
				gl.glPushMatrix();
				gl.glScalef(0.9f + 0.3f * sparkles[i], 0.9f + 0.3f * sparkles[i], 0);
				gl.glTranslatef(-badge.getWidth() / 2, -badge.getHeight() / 2, 0);
				gl.glColor4f(1.0f - sparkles[i], 1.0f - sparkles[i], 1.0f - sparkles[i], 1.0f - sparkles[i]);
				badge.draw(gl);
				gl.glColor4f(1, 1, 1, 1);
				gl.glPopMatrix();
			}
		}

		gl.glPopMatrix();
	}

	public void reset() {
		rewardPending = false;
		flashElapsed = 1000;

		if (GameState.saveKey == 0) icon = iconFirst;
		else icon = iconSecond;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setProgress(int progress) {
		this.progress = progress;
		if (progress >= 1000) {
			if (rewardPending) {
				rewardPending = false;
				flashElapsed = 0;
				GameClock.sounds.play(SoundEffects.rushReady);
			}
		} else {
			rewardPending = true;
		}
		fill.setProgress(progress);
	}

	public void update() {
		// now % 1000 runs 0..999, so pulse falls from 1 to 0 at 500 ms and rises back toward 1.
		// Example: a remainder of 250 gives 0.5.
		pulse = Math.abs(GameClock.now() % 1000 - 500) / 500.0f;

		if (flashElapsed < 1000) {
			flashElapsed += GameClock.getDelta();
			for (int i = 0; i < sparkles.length; i++) {
				// Each sparkle starts 160 ms after the previous one and takes 500 ms to finish.
				// Example: at flashElapsed 400 the values are 0.8, 0.48, 0.16, and 0, because the
				// last is negative and clamped.
				sparkles[i] = ((flashElapsed - i * 160) / 500.0f);
				if (sparkles[i] < 0) sparkles[i] = 0;
				else if (sparkles[i] > 1) sparkles[i] = 1;
			}
		}
	}
}
