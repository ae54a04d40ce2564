/*
 * Shows a score badge popup: a rotating badge with one of three fixed badges and a count-up label
 * on top. All of it grows in, pulses and then fades over a 4000 ms run. Apart from the sprites,
 * label and position, the state is static: badge choice, scale, alpha, timing and the count are
 * shared by every instance. The static start, startScaled and setRange methods therefore drive
 * whichever instances call update and draw. The badge index passed in must be 0, 1 or 2.
 */
package com.raldato.turbo.overlay;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.layout.Align;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.ui.TextLabel;

import javax.microedition.khronos.opengles.GL10;

public class ScoreTally {

	private QuadSprite badge;
	private static int badgeIndex;
	private QuadSprite[] badges;
	private TextLabel label;

	private float x;
	private float y;
	private static float scale = 0.25f;
	private static float alpha = 1.0f;

	private static long startTime;
	private long duration = 4000L;  // total display time in milliseconds
	private static boolean running;

	private static int shown = 0;
	private static int target = 0;
	private static int step = 0;

	public ScoreTally(TurboAssetManifest atlas, int startX, int startY) {

		badge = new QuadSprite(atlas, 299, ScaleMode.KeepRatio);

		badges = new QuadSprite[3];
		badges[0] = new QuadSprite(atlas, 519, ScaleMode.KeepRatio);
		badges[1] = new QuadSprite(atlas, 571, ScaleMode.KeepRatio);
		badges[2] = new QuadSprite(atlas, 572, ScaleMode.KeepRatio);

		label = new TextLabel(128, 30)
			.setFont("normal.ttf")
			.setTextSize(25)
			.setBold(true)
			.setAlign(Align.CENTER);

		x = Scales.scaleX(startX);
		y = Scales.scaleY(startY);
	}

	public void draw(GL10 gl) {
		if(running) {
			// The rotation covers 720 degrees for every 20000 clock units; a remainder of 5000
			// gives 180 degrees.
			float rotation = 360 * (GameClock.now() % 20000) / 10000.0f;

			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0.0f);
			// The scale applies to the rotating badge, the selected badge and the label together.
			gl.glScalef(scale, scale, 0.0f);
			gl.glPushMatrix(); // rotate badge
			gl.glRotatef(rotation, 0.0f, 0.0f, 1.0f);

			gl.glTranslatef(-badge.getWidth() / 2.0f, -badge.getHeight() / 2.0f, 0.0f);
			badge.draw(gl);
			gl.glPopMatrix(); // stop rotating badge

			// draw the selected badge
			gl.glPushMatrix();
			gl.glTranslatef(-badges[badgeIndex].getWidth() / 2.0f, -badges[badgeIndex].getHeight() / 2.0f, 0.0f);
			gl.glColor4f(1.0f, 1.0f, 1.0f, alpha);
			badges[badgeIndex].draw(gl);
			gl.glPopMatrix();

			// draw label
			gl.glPushMatrix();
			gl.glColor4f(0.6f, 0.0f, 0.0f, alpha);
			gl.glTranslatef(-label.getWidth() / 2.0f - Scales.scale(5.0f), badges[badgeIndex].getHeight() / 2.0f, 0.0f);
			label.draw(gl);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			gl.glPopMatrix();

			gl.glPopMatrix();
		}
	}

	public static void start(int badge) {
		startTime = System.currentTimeMillis();
		badgeIndex = badge;
		// reset scale and alpha
		scale = 0.25f;
		alpha = 1.0f;
		running = true;
	}

	public static void startScaled(int badge, boolean small) {
		startTime  = System.currentTimeMillis();
		badgeIndex = badge;
		// reset scale and alpha
		scale = small ? 0.25f : 1.2f;
		alpha = 1.0f;
		running = true;
	}

	public static void setRange(int start, int finish) {
		shown  = start;
		target = finish;
		// A gap of 50 or less counts by 1; a gap of 1000 gives a step of 20, which reaches the
		// target after 50 updates. If finish is below start, the count jumps straight to the
		// target.
		step = (finish - start);
		if(step <= 50) {
			step = 1;
		} else {
			step = step / 49;
		}
	}

	public void reset(){
		startTime = System.currentTimeMillis();
		running = false;
		scale   = 0.25f;
		alpha   = 1.0f;
		shown   = 0;
		target  = 0;
		step    = 0;
	}

	public void update() {
		if(running) {
			long elapsed = System.currentTimeMillis() - startTime;

			if(elapsed > duration) {
				running = false;
			}

			// Growth is per call, not per millisecond, so 19 updates take the scale from 0.25 to
			// 1.2.
			if(elapsed < 1000) {  // grow in
				if(scale < 1.2f) {
					scale += 0.05f;
				} else {
					scale = 1.2f;
				}
			} else if(elapsed > (duration - 500)) {
				// After the last 500 ms begin, each update takes 0.25 off alpha.
				if(alpha > 0.0f) {
					alpha -= 0.25f;  // fade out
				}
			} else {
				// Between grow-in and fade-out, alpha pulses between 0.9, at a remainder of 500,
				// and 1.0, at remainders near 0 or 1000.
				alpha = 0.9f + Math.abs((GameClock.now() % 1000) - 500) / 5000.0f;
			}

			if(shown < target) {
				// count up towards the target
				shown = shown + step;
			} else {
				// An overshooting step is pulled back to the target on the next update.
				shown = target;
			}

			label.reset();
			label.wrapText("\uff0b" + shown);
		}
	}
}
