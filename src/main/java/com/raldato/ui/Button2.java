/*
 * On-screen button drawn with OpenGL ES 1.0 that swaps between a normal and a pressed sprite,
 * answers hit tests against screen-scaled bounds, and can add a text label, a blinking label
 * sprite and a spinning icon. The position is scaled once through Scales, and the bounds are
 * recomputed whenever it changes; with Align.Left the point is a corner of the button, otherwise
 * its centre. draw moves to the sprite's centre and applies the current scale there, so the
 * optional pulse grows and shrinks the whole button about its middle. While disabled the button
 * does not draw, ignores press and release, and reports no hits.
 */
package com.raldato.ui;

import android.graphics.RectF;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class Button2 {

	public enum LabelAlign {RightTop, RightCenter};
	private Align align;
	
	private QuadSprite currentSprite;
	private QuadSprite normalSprite;
	private QuadSprite pressedSprite;
	private QuadSprite normalLabel;
	private QuadSprite icon;
	
	private float x;
	private float y;
	private float width;
	private float height;
	private float scale;
	private int frame;
	private boolean pressed = false;
	private boolean enabled = true;
	private boolean labelVisible = false;
	private boolean spinning = false;
	private boolean idleSpinning = false;
	private RectF bounds = new RectF();
	private TextLabel text;
	private boolean animating = false;
	private LabelAlign labelAlign;
	
	public Button2(TurboAssetManifest assets, int normalId, int pressedId, ScaleMode sm, float x, float y) {
		this(assets, normalId, pressedId, sm, Align.Left, x, y);
	}
	
	public Button2(TurboAssetManifest assets, int normalId, int pressedId, ScaleMode sm, Align align, float x, float y) {
		this.align = align;
		normalSprite = new QuadSprite(assets, normalId, sm);
		pressedSprite = new QuadSprite(assets, pressedId, sm);
		currentSprite = normalSprite;
		this.x = Scales.scaleX(x);
		this.y = Scales.scaleY(y);
		// The bounds use the normal sprite's size, even while the pressed sprite is shown.
		width = normalSprite.getWidth();
		height = normalSprite.getHeight();
		scale = 1.0f;
		frame = 0;
		animating = false;
		updateBounds();
	}

	public Button2(TurboAssetManifest assets, int assetId, ScaleMode sm, float x, float y) {
		this(assets, assetId, assetId, sm, x, y);
	}
	
	private void updateBounds() {
		if (align == Align.Left) {
			bounds.left = x;
			bounds.right = x + width;
			bounds.top = y;
			bounds.bottom = y + height;
		}
		else {
			// For any align other than Left, the point is the centre, so the box extends half the
			// size each way.
			bounds.left = x - width / 2.0f;
			bounds.right = x + width / 2.0f;
			bounds.top = y - height / 2.0f;
			bounds.bottom = y + height / 2.0f;
		}
	}
	
	public boolean contains(float x, float y) {
		return enabled ? bounds.contains(x, y) : false;
	}
	
	public void draw(GL10 gl) {

		if(!enabled){
			return;
		}
		// frame is incremented before the test, so the scale moves only on multiples of 3: +0.1 on
		// frames 3, 6, 9, 12 and 15 (up to about 1.5), then -0.1 on 18 to 30 (back to about 1.0),
		// after which frame restarts at 0.
		if(animating){
			frame++;
			
			// pulse the scale up and down over a 30 frame cycle
			if(frame % 3 == 0){
				if(frame == 0){
					scale = 1.0f;
				}
				if(frame <= 15){
					scale += .1;
				}
				if(frame > 15){
					scale -= .1;
				}
				
				if(frame >= 30){
					frame = 0;
				}
			}
			
			gl.glPushMatrix();
			// The origin goes to the sprite's centre so that glScalef scales about it; with
			// Align.Left the stored point is a corner, so half the sprite size is added.
			if (align == Align.Left) {
				gl.glTranslatef(x + currentSprite.getWidth() / 2.0f, y + currentSprite.getHeight() / 2.0f, 0);
			} else {
				gl.glTranslatef(x, y, 0);
			}
			gl.glScalef(scale, scale, 1.0f);
			gl.glPushMatrix();
			// Moves back by half the sprite so the sprite is drawn centred on the scaled origin.
			gl.glTranslatef(-currentSprite.getWidth() / 2.0f, -currentSprite.getHeight() / 2.0f, 0);
			currentSprite.draw(gl);
			gl.glPopMatrix();
			drawLabel(gl);
			gl.glPopMatrix();
		}else{
			gl.glPushMatrix();
			if (align == Align.Left) {
				gl.glTranslatef(x + currentSprite.getWidth() / 2.0f, y + currentSprite.getHeight() / 2.0f, 0);
			} else {
				gl.glTranslatef(x, y, 0);
			}
			gl.glScalef(scale, scale, 1.0f);
			// The idle icon is drawn before the sprite and drawIcon after it, both about the same
			// centre.
			drawIdleIcon(gl);
			gl.glPushMatrix();
			gl.glTranslatef(-currentSprite.getWidth() / 2.0f, -currentSprite.getHeight() / 2.0f, 0);
			currentSprite.draw(gl);
			gl.glPopMatrix();
			drawLabel(gl);
			drawIcon(gl);
			gl.glPopMatrix();
		}
	}

	public void drawLabel(GL10 gl) {
		if (text != null) {
			gl.glPushMatrix();
			// The text is centred horizontally and offset on y by three fifths of its height.
			gl.glTranslatef(-text.getWidth() / 2.0f, -(text.getHeight() * 3.0f) / 5.0f, 0);
			text.draw(gl);
			gl.glPopMatrix();
		}
		
		if (!labelVisible || normalLabel == null) {
			return;
		}

		// milli cycles through 0 to 799, so alpha is 1.0 at 0, falls to 0.6 at 400 and climbs back
		// toward 1.0, giving an 800 ms blink.
		long milli = GameClock.now() % 800;
		float alpha = 0.6f + Math.abs(milli - 400) / 1000.0f;
		
		gl.glPushMatrix();
		
		if(labelAlign == LabelAlign.RightCenter){
			// RightCenter centres the label on the sprite and then moves it 13 scaled units along
			// y.
			gl.glTranslatef((currentSprite.getWidth() - normalLabel.getWidth()) / 2.0f, ((currentSprite.getHeight() - normalLabel.getHeight()) / 2.0f) - Scales.scale(13), 0);
		}else{
			gl.glTranslatef(currentSprite.getWidth() / 2.0f - (normalLabel.getWidth() * 3.0f) / 4.0f, normalLabel.getHeight() / 4.0f, 0);
		}
		
		gl.glColor4f(1.0f, 1.0f, 1.0f, alpha);
		normalLabel.draw(gl);
		// Colour goes back to opaque white so later draws are not tinted by the fading alpha.
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();
		
	}
	
	public void drawIcon(GL10 gl) {
		if (!spinning || icon == null) {
			return;
		}

		// One turn takes 4000 ms; milli wraps at 20000, exactly five turns, so theta runs from 0
		// to 1800 degrees and the spin does not jump at the wrap. For example 1000 ms gives 90
		// degrees.
		long milli = GameClock.now() % 20000;
		float theta = 360 * milli / 4000.0f;

		gl.glPushMatrix();
		gl.glRotatef(-theta, 0, 0, 1.0f);
		gl.glTranslatef(-icon.getWidth() / 2.0f, -icon.getHeight() / 2.0f, 0);
		icon.draw(gl);
		gl.glPopMatrix();
		
	}
	
	/**
	 * Spins the icon just like drawIcon, but is gated by idleSpinning, which setIcon turns on.
	 */
	public void drawIdleIcon(GL10 gl) {
		if (!idleSpinning || icon == null) {
			return;
		}

		long milli = GameClock.now() % 20000;
		float theta = 360 * milli / 4000.0f;

		gl.glPushMatrix();
		gl.glRotatef(-theta, 0, 0, 1.0f);
		gl.glTranslatef(-icon.getWidth() / 2.0f, -icon.getHeight() / 2.0f, 0);
		icon.draw(gl);
		gl.glPopMatrix();
	}
	
	public boolean isPressed() {
		return pressed;
	}
	
	/**
	 * Ignored while disabled, so a disabled button keeps the sprite it had.
	 */
	public void press() {
		if (enabled) {
			pressed = true;
			currentSprite = pressedSprite;
		}
	}
	
	public void release() {
		if (enabled) {
			pressed = false;
			currentSprite = normalSprite;
		}
	}
	
	public void setLabel(TurboAssetManifest assets, int assetId) {
		setLabelAligned(assets, assetId, LabelAlign.RightTop);
	}
	
	public void setLabelAligned(TurboAssetManifest assets, int assetId, LabelAlign align){
		// The label sprite keeps its aspect ratio and is shown at once; labelVisible can hide it
		// later.
		normalLabel = new QuadSprite(assets, assetId, ScaleMode.KeepRatio);
		labelVisible = true;
		labelAlign = align;
	}
	
	public void setIcon(TurboAssetManifest assets, int assetId) {
		icon = new QuadSprite(assets, assetId, ScaleMode.KeepRatio);
		idleSpinning = true;
	}
	
	public void setLabelVisible(boolean visible) {
		labelVisible = visible;
	}
	
	public void setAnimating(boolean b){
		animating = b;
	}

	public void setText(String text, int size, int color) {
		// The label box is the character count times size wide and twice the size tall, so "PLAY"
		// at size 20 gives 80 by 40, and the text is wrapped within that width.
		this.text = new TextLabel(text.length() * size, 2 * size).
			setFont("normal.ttf").
			setTextSize(size).
			setColor(color).
			setBold(true).
			setAlign(Align.CENTER);
			
		this.text.reset();
		this.text.wrapText(text);
	}
	
	public void setEnabled(boolean b) {
		enabled = b;
	}
	
	public void setPosition(float x, float y) {
		// Coordinates are rescaled and the bounds rebuilt, keeping hit tests in step with drawing.
		this.x = Scales.scaleX(x);
		this.y = Scales.scaleY(y);
		updateBounds();
	}
	
}
