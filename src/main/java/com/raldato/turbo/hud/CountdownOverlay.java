/*
 * Full-screen countdown overlay whose state is all static, so the static enable(), show() and
 * disable() calls control whichever instance draws. enable() marks the game scene as over and arms
 * the overlay. show() starts a countdown only while it is armed. tick(), called each frame,
 * updates the digit strip and, at zero, hides and disarms the overlay, sets the scene running and
 * sends message (0, 0). Each construction replaces the shared sprites and centre.
 */
package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.TileStrip;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.ActivityHolder;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.assets.StageSprites;
import com.raldato.turbo.scene.GameScene;

import javax.microedition.khronos.opengles.GL10;

public class CountdownOverlay {
	private static boolean active;
	private static TextLabel background;
	private static TileStrip label;

	private static boolean visible;
	private static int secondsLeft;
	private static float centerX;
	private static float centerY;
	private static long startTime; // milliseconds

	public CountdownOverlay(TurboAssetManifest assets, float centerX, float centerY) {
		background = StageSprites.getScreenFill();
		label = new TileStrip(assets, 272, 10);
		CountdownOverlay.centerX = centerX;
		CountdownOverlay.centerY = centerY;
	}

	/**
	 * Sets game-over before arming, so the scene stays paused until tick() reaches zero and calls
	 * setRunning().
	 */
	public static void enable() {
		GameScene.setGameOver();
		visible = false;
		secondsLeft = 0;
		active = true;
	}

	public static void show(int seconds) {
		if (active) {
			secondsLeft = seconds;
			visible = true;
			startTime = System.currentTimeMillis();
		}
	}

	public void draw(GL10 gl) {
		if (visible) {
			gl.glPushMatrix();
			gl.glColor4f(0, 0, 0, 0.5f);
			background.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(centerX), Scales.scaleY(centerY), 0);
			gl.glScalef(2.0f, 2.0f, 1.0f);
			// The 2x scale comes first, so this shift uses unscaled label units: it moves the
			// strip by half its width and half its base value, centring it on the point.
			gl.glTranslatef(-label.getTotalWidth() / 2.0f, -label.getBaseV() / 2.0f, 0);
			label.draw(gl);
			gl.glPopMatrix();
		}
	}

	public void disable() {
		active = false;
		visible = false;
		secondsLeft = 0;
	}

	public void tick() {
		if (visible) {
			final long elapsedTime = System.currentTimeMillis() - startTime;
			// The cast applies to elapsedTime before the division, so whole seconds are
			// subtracted. Example: show(3) displays 3 for the first second and 2 at 1500 ms; at
			// 3000 ms seconds is 0 and the countdown ends.
			int seconds = secondsLeft - (int) elapsedTime / 1000;
			if (seconds > 0) {
				label.setTileRange(seconds);
			} else {
				visible = false;
				active = false;
				GameScene.setRunning();
				ActivityHolder.sendMessage(0, 0);
			}
		}
	}
}
