/*
 * Base for full-screen scenes: holds a background sprite that draw renders shifted right by
 * scaleX(3), and leaves reset, touch handling and update to subclasses, which may replace the
 * sprite.
 */
package com.raldato.turbo.scene2;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.ui.TouchInput;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

import static com.raldato.sprite.scale.Scales.scaleX;

//////////////////////
// Base Scene Class //
//////////////////////

public abstract class Scene
{
	protected QuadSprite sprite;	
	
	public Scene(TurboAssetManifest mgr) {
		sprite = new QuadSprite(mgr,386);
	}
	
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(scaleX(3),0,0);
		sprite.draw(gl);
		gl.glPopMatrix();
	}
	
	public abstract void reset();
	public abstract boolean handleTouch(TouchInput input);
	public abstract void update();
};
