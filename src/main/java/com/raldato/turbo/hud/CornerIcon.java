/*
 * Draws two key icons near the bottom corners, but only while the visible flag is set; setVisible
 * sets it and hide clears it.
 */
package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class CornerIcon {
	
	private boolean visible = false;

	private QuadSprite jumpKey;
	private QuadSprite shotKey;
	
	public CornerIcon(TurboAssetManifest manifest) {
		jumpKey = new QuadSprite(manifest, 240, ScaleMode.KeepRatio);
		shotKey = new QuadSprite(manifest, 241, ScaleMode.KeepRatio);
	}

	public void draw(GL10 gl) {
		if (!visible) {
			return;
		}
		gl.glPushMatrix();
		{
			gl.glTranslatef(Scales.scaleX(10), Scales.scaleY(5), 0);
			jumpKey.draw(gl);
			// Translations add up, so the second icon lands at x 10 + 665 = 675 before scaling, at
			// the same height as the first.
			gl.glTranslatef(Scales.scaleX(766 - 101), 0, 0);
			shotKey.draw(gl);
		}
		gl.glPopMatrix();
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public void hide() {
		visible = false;
	}

}
