package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class CornerIcon {
	
	private boolean visible = false;

	private QuadSprite iconSprite;
	private QuadSprite badgeSprite;
	
	public CornerIcon(TurboAssetManifest manifest) {
		iconSprite = new QuadSprite(manifest, 240, ScaleMode.KeepRatio);
		badgeSprite = new QuadSprite(manifest, 241, ScaleMode.KeepRatio);
	}

	public void draw(GL10 gl) {
		if (!visible) {
			return;
		}
		gl.glPushMatrix();
		{
			gl.glTranslatef(Scales.scaleX(10), Scales.scaleY(5), 0);
			iconSprite.draw(gl);
			gl.glTranslatef(Scales.scaleX(766 - 101), 0, 0);
			badgeSprite.draw(gl);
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
