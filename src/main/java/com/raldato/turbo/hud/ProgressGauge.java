/*
 * Horizontal race-progress bar with a finish flag at its right end. Player and rival markers sit
 * at barLength times their fraction of the current limit. setLimit() must run before update() or
 * draw() in modes 0, 1 and 4, because it allocates the rival array there. update() turns Runner x
 * positions into fractions for the current GameState.mode, and draw() places the dots. The
 * player's dot is blue and rivals' are red when saveKey is 0, and the colours swap otherwise.
 */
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
	private float[] rivalProgress;
	private float previousLimit;
	private float limit;

	private QuadSprite frame;
	private QuadSprite redDot;
	private QuadSprite blueDot;
	private QuadSprite finishFlag;

	private Runner player;
	private ArrayList<Runner> rivals;

	private float barLength; // scaled length of the bar

	public ProgressGauge(TurboAssetManifest assets, Runner player, ArrayList<Runner> rivals) {
		frame = new QuadSprite(assets, 275);
		redDot = new QuadSprite(assets, 276, ScaleMode.KeepRatio);
		blueDot = new QuadSprite(assets, 273, ScaleMode.KeepRatio);
		finishFlag = new QuadSprite(assets, 274, ScaleMode.KeepRatio);

		this.player = player;
		this.rivals = rivals;
		this.barLength = Scales.scaleX(560);
	}

	private void drawRival(GL10 gl) {
		if (GameState.saveKey == 0) redDot.draw(gl);
		else blueDot.draw(gl);
	}

	private void drawPlayer(GL10 gl) {
		if (GameState.saveKey == 0) blueDot.draw(gl);
		else redDot.draw(gl);
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scaleX(115), Scales.scaleY(445), 0);

		frame.draw(gl);

		gl.glPushMatrix();
		gl.glTranslatef(barLength, -Scales.scale(17), 0);
		finishFlag.draw(gl);
		gl.glPopMatrix();

		gl.glTranslatef(0, Scales.scale(1), 0);

		// Mode 3 has no case here, so only the frame and flag are drawn.
		switch (GameState.mode) {
			case 0:
			case 1: {
				// Rivals are drawn before the player so the player's dot stays on top.
				for (int i = 0; i < rivalProgress.length; i++) {
					gl.glPushMatrix();
					gl.glTranslatef(barLength * rivalProgress[i], 0, 0);
					drawRival(gl);
					gl.glPopMatrix();
				}
				gl.glPushMatrix();
				gl.glTranslatef(barLength * progress, 0, 0);
				drawPlayer(gl);
				gl.glPopMatrix();
				break;
			}
			case 2: {
				gl.glPushMatrix();
				gl.glTranslatef(barLength * progress, 0, 0);
				drawPlayer(gl);
				gl.glPopMatrix();
				break;
			}
			case 4: {
				for (int i = 0; i < rivalProgress.length; i++)
					if (rivalProgress[i] > 0 && rivalProgress[i] < 1.0f) {
						gl.glPushMatrix();
						gl.glTranslatef(barLength * rivalProgress[i], 0, 0);
						drawRival(gl);
						gl.glPopMatrix();
					}
				gl.glPushMatrix();
				gl.glTranslatef(barLength * progress, 0, 0);
				drawPlayer(gl);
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
				rivalProgress = new float[rivals.size()];
				break;
			}
			case 2: {
				// Mode 2 starts with a window from 0 to 1000 times the first cumulative cost.
				// updateLimit() later moves that window forward.
				this.limit = 1000 * CostTable.cumulativeCost(1);
				break;
			}
			case 3: {
				this.limit = 0;
				break;
			}
			case 4: {
				this.limit = 10000;
				rivalProgress = new float[rivals.size()];
				break;
			}
		}
	}

	/**
	 * Keeps the old limit as the new start of the window. Example in mode 2: previous 1000, limit
	 * 3000 and player x 2000 give progress 0.5.
	 */
	public void updateLimit(int limit) {
		previousLimit = this.limit;
		this.limit = limit;
	}

	public void update() {
		switch (GameState.mode) {
			case 0:
			case 1: {
				for (int i = 0; i < rivalProgress.length; i++) {
					// Rival fractions are capped at 1 so finished rivals stay at the flag. The
					// player's fraction is not capped.
					rivalProgress[i] = rivals.get(i).getX() / limit;
					if (rivalProgress[i] > 1.0f) rivalProgress[i] = 1.0f;
				}
				progress = player.getX() / limit;
				break;
			}
			case 2: {
				progress = (player.getX() - previousLimit) / (limit - previousLimit);
				break;
			}
			case 3: {
				break;
			}
			case 4: {
				progress = 0;
				for (int i = 0; i < rivalProgress.length; i++) {
					// Mode 4 measures rivals relative to the player over a fixed 10000. Example: a
					// rival 5000 ahead sits at 0.5, while the player's marker stays at 0.
					rivalProgress[i] = (rivals.get(i).getX() - player.getX()) / limit;
				}
				break;
			}
		}
	}
}
