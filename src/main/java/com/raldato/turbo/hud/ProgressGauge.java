package com.raldato.turbo.hud;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.CostTable;
import com.raldato.turbo.gameplay.Runner;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ProgressGauge {
	private float progress;                // current progress
	private float[] segmentProgress;
	private float previousLimit;
	private float limit;

	private QuadSprite frame;
	private QuadSprite fillFirst;
	private QuadSprite fillSecond;
	private QuadSprite indicator;

	private Runner counter;
	private ArrayList<Runner> items;

	private float spacing; // scaled length of the bar

	public ProgressGauge(TurboAssetManifest assets, Runner counter, ArrayList<Runner> items) {
		frame = new QuadSprite(assets, 275);
		fillFirst = new QuadSprite(assets, 276, ScaleMode.KeepRatio);
		fillSecond = new QuadSprite(assets, 273, ScaleMode.KeepRatio);
		indicator = new QuadSprite(assets, 274, ScaleMode.KeepRatio);

		this.counter = counter;
		this.items = items;
		this.spacing = Scales.scaleX(560);
	}

	private void drawSegment(GL10 gl) {
		if (GameState.saveKey == 0) fillFirst.draw(gl);
		else fillSecond.draw(gl);
	}

	private void drawMarker(GL10 gl) {
		if (GameState.saveKey == 0) fillSecond.draw(gl);
		else fillFirst.draw(gl);
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(115), Scales.scaleY(445), 0);

		frame.draw(gl);

		gl.glPushMatrix();
		gl.glTranslatef(spacing, -Scales.scale(17), 0);
		indicator.draw(gl);
		gl.glPopMatrix();

		gl.glTranslatef(0, Scales.scale(1), 0);

		switch (GameState.mode) {
			case 0:
			case 1: {
				for (int i = 0; i < segmentProgress.length; i++) {
					gl.glPushMatrix();
					gl.glTranslatef(spacing * segmentProgress[i], 0, 0);
					drawSegment(gl);
					gl.glPopMatrix();
				}
				gl.glPushMatrix();
				gl.glTranslatef(spacing * progress, 0, 0);
				drawMarker(gl);
				gl.glPopMatrix();
				break;
			}
			case 2: {
				gl.glPushMatrix();
				gl.glTranslatef(spacing * progress, 0, 0);
				drawMarker(gl);
				gl.glPopMatrix();
				break;
			}
			case 4: {
				for (int i = 0; i < segmentProgress.length; i++)
					if (segmentProgress[i] > 0 && segmentProgress[i] < 1.0f) {
						gl.glPushMatrix();
						gl.glTranslatef(spacing * segmentProgress[i], 0, 0);
						drawSegment(gl);
						gl.glPopMatrix();
					}
				gl.glPushMatrix();
				gl.glTranslatef(spacing * progress, 0, 0);
				drawMarker(gl);
				gl.glPopMatrix();
			}
		}

		gl.glPopMatrix();
	}

	public void setLimit(int limit) {
		previousLimit = 0;
		switch (GameState.mode) {
			case 0:
			case 1: {
				this.limit = limit;
				segmentProgress = new float[items.size()];
				break;
			}
			case 2: {
				this.limit = 1000 * CostTable.cumulativeCost(1);
				break;
			}
			case 3: {
				this.limit = 0;
				break;
			}
			case 4: {
				this.limit = 10000;
				segmentProgress = new float[items.size()];
				break;
			}
		}
	}

	public void updateLimit(int limit) {
		previousLimit = this.limit;
		this.limit = limit;
	}

	public void update() {
		switch (GameState.mode) {
			case 0:
			case 1: {
				for (int i = 0; i < segmentProgress.length; i++) {
					segmentProgress[i] = items.get(i).getX() / limit;
					if (segmentProgress[i] > 1.0f) segmentProgress[i] = 1.0f;
				}
				progress = counter.getX() / limit;
				break;
			}
			case 2: {
				progress = (counter.getX() - previousLimit) / (limit - previousLimit);
				break;
			}
			case 3: {
				break;
			}
			case 4: {
				progress = 0;
				for (int i = 0; i < segmentProgress.length; i++) {
					segmentProgress[i] = (items.get(i).getX() - counter.getX()) / limit;
				}
				break;
			}
		}
	}
}
