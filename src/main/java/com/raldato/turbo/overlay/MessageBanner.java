/*
 * Shows a one-line message as a strip: a translucent dark band at a fixed origin, with an icon and
 * wrapped text moving leftward across it. show rewraps the text and estimates its width, scroll
 * moves the strip each time it is called, and draw renders it. Nothing is drawn or moved while the
 * banner is hidden.
 */
package com.raldato.turbo.overlay;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

public class MessageBanner {
	private boolean visible;
	private TextLabel background;
	private QuadSprite icon;
	private TextLabel text;
	private float originX;     // left edge
	private float originY;     // top edge
	private int fontSize;
	private float scrollX;
	private float textWidth;

	public MessageBanner(TurboAssetManifest atlas, int px, int py, int textSize, int textColor) {

		originX = Scales.scaleX(px);
		originY = Scales.scaleY(py);

		fontSize = textSize;

		background = new TextLabel(800, 43).setBackgroundColor(0xFFffFFff);
		icon = new QuadSprite(atlas, 622);
		// The label is 5/4 of the text size tall, so a size of 20 gives a height of 25.
		text = new TextLabel(800, textSize * 5 / 4).setFont("normal.ttf").setTextSize(textSize).setColor(textColor);
	}

	public void draw(GL10 gl) {
		if(visible) {
			gl.glPushMatrix();
			gl.glTranslatef(originX, originY,  0f);

			gl.glColor4f(0.0f, 0.0f, 0.0f, 0.4f);
			background.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

			gl.glPopMatrix();

			gl.glPushMatrix();
			// Only y uses the origin; x follows scrollX, and the icon is centred vertically within
			// the band.
			gl.glTranslatef(scrollX, originY + (background.getHeight() - icon.getHeight()) / 2.0f, 0f);
			icon.draw(gl);
			gl.glTranslatef(icon.getWidth() + Scales.scaleX(2.0f), (background.getHeight() - text.getHeight()) / 2.0f, 0f);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			text.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPopMatrix();
		}
	}

	public void show(String msg) {
		hide();
		text.reset();
		text.wrapText(msg);
		// Estimated width: 10 characters at size 20 give 400 plus the icon width, and scroll uses
		// this value as the left limit.
		textWidth = msg.length()*fontSize*2.0f + icon.getWidth();
		visible = true;
	}

	public void hide() {
		visible = false;
		scrollX = text.getWidth();
		textWidth = 0.0f;
	}

	public boolean handleEvent(TouchInput input) {
		if(this.visible) {
			switch(input.getActionMasked()) {
				default:
					break;
			}
		}
		return false;
	}

	public void scroll() {
		if(visible) {
			// Each call moves two scaled units left until the strip has moved its estimated width
			// past x = 0, then it restarts at scaled x = 800.
			if(scrollX > -textWidth) {
				scrollX -= Scales.scaleX(2.0f);
			} else {
				scrollX = Scales.scaleX(800.0f); // offscreen right
			}
	   	}
	}
}
