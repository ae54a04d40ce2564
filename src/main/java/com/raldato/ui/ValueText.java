/*
 * Draws a time value as digit tiles and unit label sprites. setValue splits milliseconds into
 * minutes, seconds and a fraction, and draw lays these out along x from the current origin. Left
 * alignment draws forward from the origin; right alignment translates backward before each piece,
 * so the text ends at the origin. All translations sit between a matrix push and pop, so the
 * caller's transform is left unchanged.
 */
package com.raldato.ui;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.gfx.sprite.SpriteSet;
import com.raldato.gfx.sprite.TileStrip;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.ui.layout.Align;

import javax.microedition.khronos.opengles.GL10;

public class ValueText {

	private int minutes;
	private int seconds;
	private int millis;
	private QuadSprite minuteLabel, secondLabel;
	private TileStrip digitSprite;
	private Align align = Align.Right;
	private int digitCount = 3;

	public ValueText(SpriteSet sprites, int baseSprite0, int labelSprite, int minuteSprite) {
		digitSprite = new TileStrip(sprites, baseSprite0, 10, 3);
		secondLabel = new QuadSprite(sprites, labelSprite, ScaleMode.KeepRatio);
		minuteLabel = new QuadSprite(sprites, minuteSprite, ScaleMode.KeepRatio);
		digitCount = 3;
		align = Align.Right;
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		
		if (align == Align.Left) {			
			
			// Minutes and their label appear only when minutes is above zero.
			if (minutes > 0) {
				digitSprite.setMaxTiles(1);
				digitSprite.setTileRange(minutes);
				digitSprite.draw(gl);
				gl.glTranslatef(digitSprite.getTotalWidth(), 0, 0);
				
				minuteLabel.draw(gl);
				gl.glTranslatef(minuteLabel.getWidth(), 0, 0);
			}
			digitSprite.setMaxTiles(2);
			digitSprite.setTileRange(seconds);
			digitSprite.draw(gl);
			gl.glTranslatef(digitSprite.getTotalWidth(), 0, 0);
			
			secondLabel.draw(gl);
			gl.glTranslatef(secondLabel.getWidth(), 0, 0);
			
			if (digitCount > 0) {
				digitSprite.setMaxTiles(digitCount);
				digitSprite.setTileRange(millis);
				digitSprite.draw(gl);
			}
		}else {

			// Each piece is moved left by its own width before it is drawn, so pieces are placed
			// from the right end: fraction, second label, seconds, then minute label and minutes.
			if (digitCount > 0) {
				digitSprite.setMaxTiles(digitCount);
				digitSprite.setTileRange(millis);
				gl.glTranslatef(-digitSprite.getTotalWidth(), 0, 0);
				digitSprite.draw(gl);
			}
			gl.glTranslatef(-secondLabel.getWidth(), 0, 0);
			secondLabel.draw(gl);
				
			digitSprite.setMaxTiles(2);
			digitSprite.setTileRange(seconds);
			gl.glTranslatef(-digitSprite.getTotalWidth(), 0, 0);
			digitSprite.draw(gl);
			
			if (minutes > 0) {
				gl.glTranslatef(-minuteLabel.getWidth(), 0, 0);
				minuteLabel.draw(gl);
				
				digitSprite.setMaxTiles(1);
				digitSprite.setTileRange(minutes);
				gl.glTranslatef(-digitSprite.getTotalWidth(), 0, 0);
				digitSprite.draw(gl);
			}
		}
		gl.glPopMatrix();
	}

	public float getHeight() {
		return digitSprite.getBaseV();
	}

	public void setAlign(Align align) {
		this.align = align;
	}

	/**
	 * Trims the fraction to digitCount digits by integer division. For 65432 ms, this gives
	 * minutes 1, seconds 5 and millis 432, and with two digits millis becomes 43. setDigits must
	 * therefore be called before setValue.
	 */
	public void setValue(long timeMilli) {
		millis = (int)(timeMilli % 1000);
		seconds = (int)((timeMilli / 1000) % 60);
		minutes = (int)(timeMilli / 60000);

		int digitCut = 3-digitCount;
		while ( digitCut > 0 ) {
			millis = (millis/10);
			digitCut--;
		}
	}

	public void setDigits(int digitCount) {
		this.digitCount = digitCount;
	}
}
