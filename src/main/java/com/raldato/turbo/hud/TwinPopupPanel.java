/*
 * Shows score popups from a pair of labels that swap roles, so a new popup can start while the
 * previous one is still fading. show() swaps the pair, restarts the front label and reports the
 * score to the stage controller. update() hides both labels at once, while reset() advances both
 * animations by the frame delta. The back label is drawn first so the newest popup is on top.
 */
package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.TileStrip;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.ui.ScrollCamera;
import com.raldato.turbo.ui.StageController;

import javax.microedition.khronos.opengles.GL10;

public class TwinPopupPanel {
	private PopupLabel back;
	private PopupLabel front;

	private ScrollCamera camera;
	private StageController listener;

	/**
	 * Shared horizontal position in design units for every popup label.
	 */
	private static float xOffset = 200;

	public TwinPopupPanel(TurboAssetManifest assets, ScrollCamera camera,
			StageController listener) {
		this.listener = listener;
		front = new PopupLabel(assets);
		back = new PopupLabel(assets);
		this.camera = camera;
	}

	public void draw(GL10 gl) {
		back.draw(gl);
		front.draw(gl);
	}

	public void update() {
		front.reset();
		back.reset();
	}

	public void show(int score, int multi, float yPos) {
		// The newest popup always plays on front. The older one keeps animating as back until it
		// fades out.
		PopupLabel temp = back;
		back = front;
		front = temp;

		front.show(score, multi, yPos);
		listener.addBonus(score);
	}

	public void reset() {
		front.update();
		back.update();
	}

	public class PopupLabel {
		private TileStrip label;
		private int age;
		private float alpha;
		private float scale;
		private float yPos;

		public PopupLabel(TurboAssetManifest assets) {
			label = new TileStrip(assets, 305, 10);
			// An age of 3000 is past the 2000 ms draw cutoff, so a new label starts hidden.
			age = 3000;
		}

		public void reset() {
			age = 3000;
		}

		public void draw(GL10 gl) {
			if (age < 2000) {
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scaleX(xOffset - 3), Scales.scale(yPos), 0);
				gl.glScalef(alpha * scale, alpha * scale, 0);
				gl.glTranslatef(-label.getTotalWidth() / 2, 0, 0);
				label.draw(gl);
				gl.glPopMatrix();
			}
		}

		public void show(int score, int multi, float yPos) {
			// Subtracts the camera's static speed from the given height.
			this.yPos = yPos - ScrollCamera.speed;
			// The multiplier is capped at 4, so scale runs up to 1.5. Example: multi 2 gives 0.9 +
			// 0.3 = 1.2.
			scale = 0.9f + 0.15f * (multi > 4 ? 4 : multi);
			label.setTileRange(score);
			age = 0;
			alpha = 0;
		}

		public void update() {
			if (age < 2000) {
				age += GameClock.getDelta();
				// Alpha rises to 1.25 at 200 ms (200 / 160), falls back to 1.0 by 280 ms (1.25 -
				// 80 / 320), holds until 1500 ms, and drops to 0 by 1700 ms. Draw uses it as a
				// size factor, so the label pops, settles and shrinks away.
				if (age < 200) alpha = (age / 160.0f);
				else if (age < 280) alpha = 1.25f - ((age - 200) / 320.0f);
				else if (age < 1500) alpha = 1.0f;
				else {
					alpha = (1700 - age) / 200.0f;
					alpha = alpha < 0 ? 0 : alpha;
				}
			}
		}

	}

}
