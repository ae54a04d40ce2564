/*
 * Slides a banner right from its origin and back, choosing between two images by
 * GameState.saveKey, with a sound and an 80 ms vibration on start. update must run each frame to
 * move it; draw only reads offsetX.
 */
package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

/**
 * Banner that slides in sideways and back out again.
 */
public class FlashBanner {

	private float originX;
	private float originY;

	private float offsetX;

	private boolean active;
	/**
	 * Wall-clock start time from System.currentTimeMillis, set by reset.
	 */
	private long startTime;

	private QuadSprite primaryImage;
	private QuadSprite secondaryImage;

	// Set once the primary image has been drawn a first time, fully transparent.
	private static boolean introShown = false;

	public FlashBanner(TurboAssetManifest am, float originX, float originY) {

		primaryImage = new QuadSprite(am, 0x2b6, ScaleMode.KeepRatio);
		secondaryImage = new QuadSprite(am, 0x2b7, ScaleMode.KeepRatio);

		this.originX = originX;
		this.originY = originY;

	}

	public void start() {

		reset();

		active = true;
		GameClock.sounds.play(SoundEffects.yee);
		GameClock.vibrate(80L);

	}

	public void draw(GL10 gl) {

		if (active) {

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(originX), Scales.scaleY(originY), 0);
			gl.glTranslatef(Scales.scaleX(offsetX), 0, 0);

			if (GameState.saveKey == 0) {
				primaryImage.draw(gl);
			} else {
				secondaryImage.draw(gl);
			}

			gl.glPopMatrix();

		}

		// Static, so this transparent draw happens once in total, on the first draw made by any
		// banner.
		if (!introShown) {

			introShown = true;

			gl.glPushMatrix();

				gl.glColor4f(1,1,1,0);
				primaryImage.draw(gl);
				gl.glColor4f(1,1,1,1);

			gl.glPopMatrix();

		}

	}

	public void reset() {

		startTime = System.currentTimeMillis();
		active = false;
		offsetX = 0;

	}

	public void update() {

		if (active) {

			long now = System.currentTimeMillis();
			long since = now - startTime;

			// Moves 20 design units per update, not per millisecond: out to at most 180 in the
			// first 900 ms, back during the next 350 ms, then hidden, so offsetX need not return
			// to 0.
			if (since < 900) {
				offsetX += 20;
				if (offsetX > 180) {
					offsetX = 180;
				}
			} else if (since < 1250) {
				offsetX -= 20;
			} else {
				active = false;
			}

		}

	}

}
