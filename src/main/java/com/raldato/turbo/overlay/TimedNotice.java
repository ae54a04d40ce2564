/*
 * Shows a short centred text notice that grows in, pulses in tint and hides after a set time or on
 * a touch release. show is static and only queues the text and duration. The next instance whose
 * update runs takes up the queued text, restarts its timer and becomes visible. Because pending
 * and displayMillis are static, a message is consumed only once across all instances, and a
 * duration stays in effect for later notices.
 */
package com.raldato.turbo.overlay;

import android.view.MotionEvent;

import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.ui.TextLabel;
import com.raldato.ui.TouchInput;

import javax.microedition.khronos.opengles.GL10;

public class TimedNotice {
	private static long displayMillis = 5000L;
	private static String pendingText;
	private static boolean pending = false;

	private boolean visible;
	private float scale = 0.25f;
	private TextLabel text;
	private float x;
	private float y;
	private long shownAt;
	private float pulse = 1.0f;      // pulse tint

	public TimedNotice(TurboAssetManifest atlas, int px, int py, int w, int h, int textSize, int textColor, boolean bold, Align align) {
		x = Scales.scaleX(px);
		y = Scales.scaleY(py);
		text = new TextLabel(w, h).setFont("normal.ttf").setTextSize(textSize).setColor(textColor).setBold(bold).setAlign(align);
	}

	public TimedNotice(TurboAssetManifest atlas, int px, int py, int textSize, int textColor) {
		// Height is 3/2 of the text size, so a size of 20 gives a 30-unit-tall, 800-wide, bold,
		// centred label.
		this(atlas, px, py, 800, textSize * 3 / 2, textSize, textColor, true, Align.CENTER);
	}

	public void draw(GL10 gl) {
		if(visible) {
			gl.glPushMatrix();

			gl.glTranslatef(x, y, 0f);  // text center point
			gl.glScalef(scale, scale, 0f);

			gl.glPushMatrix();
			gl.glTranslatef(-text.getWidth() / 2f, -text.getHeight() / 2f, 0.0f);

			// The text is drawn twice: first tinted blue by the pulse, then in white one scaled
			// unit right and down, so the blue copy edges the white one.
			gl.glColor4f(0.0f, 0.0f, pulse, 1.0f);
			text.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glTranslatef(Scales.scaleX(1.0f), Scales.scaleY(1.0f), 0.0f);
			text.draw(gl);
			gl.glPopMatrix();

			gl.glPopMatrix();
		}
	}

	public static void show(String msg, int msecs) {
		pendingText  = msg;
		displayMillis = msecs;
		pending = true;
	}

	public boolean getVisible() {
		return this.visible;
	}

	public void reset() {
		shownAt = System.currentTimeMillis();
		pending = false;
		visible = false;
		scale = 0.25f;
	}

	public boolean handleEvent(TouchInput input) {
		if(this.visible) {
			switch(input.getActionMasked()) {
				case MotionEvent.ACTION_UP:
					// handleEvent still returns false, so the touch is not consumed.
					visible = false;
					break;

				default:
					break;
			}
		}
		return false;
	}

	public void update() {
		if(pending) {
			// reset clears pending and stamps shownAt, so the display time counts from this
			// update.
			reset();
			text.reset();
			text.wrapText(pendingText);
			visible = true;
		}

		if(visible) {
			long showFor = System.currentTimeMillis() - shownAt;

			if(showFor > displayMillis) {
				visible = false;
			}

			// The scale grows by 0.05 per update while under one second, so it takes 15 updates to
			// go from 0.25 to 1.0.
			if(showFor < 1000L) {
				if(scale < 1.0f) {
					scale += 0.05f;
				} else {
					scale = 1.0f;
				}
			}

			// The pulse swings between 0.5, at a remainder of 500, and 1.0, at remainders near 0
			// or 1000.
			pulse = 0.5f + Math.abs((GameClock.now() % 1000L) - 500L)/1000.0f;
		}
	}
}
