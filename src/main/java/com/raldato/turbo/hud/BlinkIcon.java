/*
 * Shows an icon that slides right and back once and then hides itself. start() resets the timer
 * and turns the icon on, update() moves it a fixed step each call, and draw() places it at the
 * base position plus the current offset. The sprite drawn depends on GameState.saveKey.
 */
package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class BlinkIcon {
	private QuadSprite boyPicture;
	private QuadSprite girlPicture;

	private float posX;
	private float posY;

	private float offsetX;
	private boolean running;
	private long startTime;

	public BlinkIcon(TurboAssetManifest assets, float posX, float posY) {
		boyPicture = new QuadSprite(assets, 692, ScaleMode.KeepRatio);
		girlPicture = new QuadSprite(assets, 693, ScaleMode.KeepRatio);
		this.posX = posX;
		this.posY = posY;
	}

	public void start() {
		reset();
		running = true;
	}

	public void draw(GL10 gl) {
		if (running) {
			gl.glPushMatrix();
			gl.glTranslatef(Scales.scaleX(posX), Scales.scaleY(posY), 0);
			gl.glTranslatef(Scales.scaleX(offsetX), 0, 0);
			if (GameState.saveKey == 0) boyPicture.draw(gl);
			else girlPicture.draw(gl);
			gl.glPopMatrix();
		}
	}

	/**
	 * Records the start time and hides the icon with zero offset. start() calls this first, so the
	 * 900 ms and 1250 ms windows in update() are measured from start().
	 */
	public void reset() {
		startTime = System.currentTimeMillis();
		running = false;
		offsetX = 0;
	}

	/**
	 * The offset moves 20 units per call (180 / 9) rather than by elapsed time, so the slide speed
	 * depends on how often this is called. Nine calls reach the 180 cap, and the return leg is
	 * clamped at 0. Example: after three calls in the first 900 ms the offset is 60.
	 */
	public void update() {
		final float maxOffset = 180.0f;

		if (running) {
			long elapsedMillis = System.currentTimeMillis() - startTime;
			if (elapsedMillis < 900) {
				offsetX += maxOffset / 9.0f;
				offsetX = (offsetX > maxOffset ? maxOffset : offsetX);
			} else if (elapsedMillis < 1250) {
				offsetX -= maxOffset / 9.0f;
				offsetX = (offsetX < 0 ? 0 : offsetX);
			} else {
				running = false;
			}
		}
	}
}
