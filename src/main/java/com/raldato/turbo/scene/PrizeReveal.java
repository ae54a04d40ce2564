/*
 * Runs a timed, full-screen reveal of one prize card out of sixteen, with all state held in static
 * fields. init loads the sprites once. start picks the card, stores that it has been seen and arms
 * a 30000 ms countdown. The game loop then calls update to tick the countdown and the banner
 * blink, draw to render, and onTouch to let taps shorten the countdown. The card index selects one
 * of three layouts, and draw and onTouch test the same index groups, so each layout keeps its own
 * dismiss rule. isActive reports whether the countdown is still running.
 */
package com.raldato.turbo.scene;

import android.view.MotionEvent;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.ui.Button2;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

public class PrizeReveal {
	private static float alpha;
	/**
	 * Milliseconds left in the current reveal; zero or below means nothing is shown and update
	 * does nothing.
	 */
	private static int timeLeft = 0;
	private static TextLabel dimmer;
	private static QuadSprite[] cardImages;
	private static QuadSprite headImage, centerImage, glowImage, bannerImage;
	private static int prizeIndex;
	private static Button2 tapButton;
	private static boolean blinkOn;
	private static int blinkTimer;

	public static void init(TurboAssetManifest manifest) {
		centerImage = new QuadSprite(manifest, 201, ScaleMode.KeepRatio);
		headImage = new QuadSprite(manifest, 646, ScaleMode.KeepRatio);
		glowImage = new QuadSprite(manifest, 682, ScaleMode.KeepRatio);
		tapButton = new Button2(manifest, 204,
						204, ScaleMode.KeepRatio, 0, 0);
		dimmer = StageSprites.getScreenFill();
		bannerImage = new QuadSprite(manifest, 710, ScaleMode.KeepRatio);
		// Indexed by prize id, so start, draw and onTouch accept ids 0 to 15 only; ids 9 to 11
		// reuse the same image.
		cardImages = new QuadSprite[16];
		cardImages[0] = new QuadSprite(manifest, 196);
		cardImages[1] = new QuadSprite(manifest, 197, ScaleMode.KeepRatio);
		cardImages[2] = new QuadSprite(manifest, 198, ScaleMode.KeepRatio);
		cardImages[3] = new QuadSprite(manifest, 199, ScaleMode.KeepRatio);
		cardImages[4] = new QuadSprite(manifest, 200, ScaleMode.KeepRatio);
		cardImages[5] = new QuadSprite(manifest, 452, ScaleMode.KeepRatio);
		cardImages[6] = new QuadSprite(manifest, 453, ScaleMode.KeepRatio);
		cardImages[7] = new QuadSprite(manifest, 454, ScaleMode.KeepRatio);
		cardImages[8] = new QuadSprite(manifest, 455, ScaleMode.KeepRatio);
		cardImages[9] = new QuadSprite(manifest, 649, ScaleMode.KeepRatio);
		cardImages[10] = new QuadSprite(manifest, 649, ScaleMode.KeepRatio);
		cardImages[11] = new QuadSprite(manifest, 649, ScaleMode.KeepRatio);
		cardImages[12] = new QuadSprite(manifest, 650, ScaleMode.KeepRatio);
		cardImages[13] = new QuadSprite(manifest, 648, ScaleMode.KeepRatio);
		cardImages[14] = new QuadSprite(manifest, 647, ScaleMode.KeepRatio);
		cardImages[15] = new QuadSprite(manifest, 703);
		blinkOn = true;
		blinkTimer = 0;
	}

	public static void draw(GL10 gl) {
		if (timeLeft > 0) {
			// Ids 0 and 15 draw the card with no backing panel, tinted by alpha, which start sets
			// to 0 and update raises to 1.
			if (prizeIndex == 0 || prizeIndex == 15) {
				gl.glColor4f(alpha, alpha, alpha, alpha);
				cardImages[prizeIndex].draw(gl);
				// Blinking banner
				gl.glPushMatrix();
				{
					gl.glTranslatef(Scales.scaleX(400) - bannerImage.getWidth()
							/ 2, Scales.scaleY(130) - bannerImage.getHeight()
							/ 2, 0);
					// blinkOn is toggled by update from the countdown, so the banner flashes while
					// its transform is still applied.
					if (blinkOn)
						bannerImage.draw(gl);
				}
				gl.glPopMatrix();
				gl.glColor4f(1, 1, 1, 1);

			} else if (prizeIndex >= 9 || prizeIndex == 3 || prizeIndex == 4) {// Full size card
				gl.glColor4f(0, 0, 0, 0.7f);
				dimmer.draw(gl);

				gl.glColor4f(1, 1, 1, 1);

				gl.glPushMatrix();
				{
					gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
					gl.glPushMatrix();
					{
						gl.glTranslatef(-headImage.getWidth() / 2,
								-headImage.getHeight() / 2, 0);
						headImage.draw(gl);
					}
					gl.glPopMatrix();

					// Draw the prize card
					gl.glPushMatrix();
					{
						gl.glTranslatef(-cardImages[prizeIndex].getWidth() / 2,
								-cardImages[prizeIndex].getHeight() / 2
										- Scales.scaleY(10), 0);
						cardImages[prizeIndex].draw(gl);
					}
					gl.glPopMatrix();

					gl.glPushMatrix();
					{
						gl.glTranslatef(-glowImage.getWidth() / 2,
								Scales.scaleY(200), 0);
						// Glow alpha follows a triangle wave of GameClock.now() with a 1000 ms
						// period: now % 1000 = 500 gives 0.1, and 0 gives about 1.1; for example,
						// 250 gives 0.1 + 250 / 500 = 0.6.
						gl.glColor4f(
								1,
								1,
								1,
								0.1f
										+ (Math.abs((GameClock.now() % 1000) - 500) / 500.0f));
						glowImage.draw(gl);
						gl.glColor4f(1, 1, 1, 1);
					}
					gl.glPopMatrix();
				}
				gl.glPopMatrix();

			} else {
				gl.glColor4f(0, 0, 0, 0.7f);
				dimmer.draw(gl);

				gl.glColor4f(1, 1, 1, 1);

				gl.glPushMatrix();
				{
					gl.glTranslatef(Scales.scaleX(400), Scales.scaleY(240), 0);
					gl.glPushMatrix();
					{
						gl.glTranslatef(-centerImage.getWidth() / 2,
								-centerImage.getHeight() / 2, 0);
						centerImage.draw(gl);
					}
					gl.glPopMatrix();

					gl.glPushMatrix();
					{
						gl.glTranslatef(-cardImages[prizeIndex].getWidth() / 2,
								-cardImages[prizeIndex].getHeight() / 2, 0);
						cardImages[prizeIndex].draw(gl);
					}
					gl.glPopMatrix();
				}
				gl.glPopMatrix();

				// Only this layout draws the tap button; its position is set by start.
				tapButton.draw(gl);
			}
		}
	}

	public static boolean isActive() {
		return timeLeft > 0;
	}

	public static boolean start(int index) {
		// A non-zero flag blocks the reveal, so the caller gets false and nothing changes. Ids 0
		// and 15 store 0 again and can be revealed every time. Every other id is marked 1 in
		// GameState and in PrefsStore under "M" plus the id, so it shows once.
		if (GameState.flags[index] == 0) {
			if (index == 0) {
				GameState.flags[index] = 0;
				PrefsStore.putInt("M" + index, 0);
			} else if (index == 15) {
				GameState.flags[index] = 0;
				PrefsStore.putInt("M" + index, 0);

			}
			else {
				GameState.flags[index] = 1;
				PrefsStore.putInt("M" + index, 1);
			}
			if(index>=9)
				tapButton.setPosition(580f, 330f);
			else
				tapButton.setPosition(650f, 370f);

			PrizeReveal.alpha = 0;
			PrizeReveal.prizeIndex = index;
			// Countdown start value; the time windows in onTouch are measured against it.
			PrizeReveal.timeLeft = 30000;	
			blinkOn = true;
			blinkTimer = 0;
			return true;
		}
		return false;
	}

	public static boolean onTouch(TouchInput touchInput) {
		if (touchInput.getActionMasked() == MotionEvent.ACTION_DOWN) {
			if (prizeIndex == 0 || prizeIndex == 15) {
				// Ignores taps during the first 2500 ms after start, then ends the reveal at once.
				if (timeLeft > 0 && timeLeft < 27500) {
					timeLeft = 0;
				}
			} else if (prizeIndex >= 9 || prizeIndex == 3 || prizeIndex == 4) {
				// Taps count only after the first 3000 ms and before the last 3000 ms. Setting 50
				// leaves one short tick, so update ends the reveal on a following frame.
				if (timeLeft < 27000 && timeLeft > 3000) {
					timeLeft = 50;
				}
			} else {
				if (timeLeft < 29500 && timeLeft > 200) {
					// Here only a hit on the tap button dismisses, and only after the first 500 ms
					// and before the last 200 ms.
					if (tapButton.contains(touchInput.getX(0), touchInput.getY(0))) {
						timeLeft = 50;
					}
				}
			}
		}
		// True while the reveal is still running, so the caller knows the touch was meant for it.
		return timeLeft > 0;
	}

	public static void update() {
		if (timeLeft <= 0)
			return;
        timeLeft -= GameClock.getDelta();
        blinkTimer += GameClock.getDelta();
        // Triangle wave over the countdown: timeLeft % 1000 = 500 gives 1.0, 0 gives 0.0, and 250
        // or 750 gives 0.5. The banner is on only while the value is above 0.5, which is the
        // middle half of each second.
        float blinkf = (500 - Math.abs(timeLeft % 1000 - 500)) / 500.0f;
        if (blinkf > 0.5) {
        	blinkOn = true;
        } else {
        	blinkOn = false;
        }
        if (prizeIndex == 0 || prizeIndex == 15) {
        	if (timeLeft <= 27500) {
        		alpha = 1.0f;
        	} else {
        		alpha = 1.0f;
        	}
        }

	}
}
