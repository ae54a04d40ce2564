/*
 * Draws a house sprite with a spinner sprite rotating about a fixed point over it, with the angle
 * advanced by the game clock's delta.
 */
package com.raldato.turbo.backdrop;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.assets.SpriteLayoutB;

import javax.microedition.khronos.opengles.GL10;

public class SpinningIcon {
	private static float angle;   // in degrees
	private static QuadSprite spinner;
	private static QuadSprite house;

	public SpinningIcon() {
		house = SpriteLayoutB.sprite503;
		spinner  = SpriteLayoutB.sprite504;
		angle = 0f;
	}

	public static void advanceAngle() {
		// The angle grows by one tenth of the delta on each call and is never wrapped; a delta of
		// 16 adds 1.6 degrees.
		angle = angle + GameClock.getDelta() / 10.0f;

	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();

		house.draw(gl);

		gl.glTranslatef(Scales.scale(80), Scales.scale(160), 0f);
		gl.glRotatef(angle, 0f, 0f, -1f);
		// This shift moves the spinner by half its size, so its centre sits on the pivot and it
		// turns about its middle.
		gl.glTranslatef(-spinner.getWidth() / 2f, -spinner.getHeight() / 2f, 0f);

		spinner.draw(gl);

		gl.glPopMatrix();
	}
}
