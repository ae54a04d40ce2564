/*
 * Shows the current goals in the HUD: in mode 0, three rows, each an empty or filled star followed
 * by a text label; in any other mode, a single row with a diamond icon. reset() copies completion
 * from GameState into completed and rebuilds the label text. In mode 0 completion comes from the
 * level's bit mask; otherwise it comes from the low bit of the mode's progress counter. refresh()
 * rebuilds the text and adds a progress part to each unfinished goal, while draw() only renders
 * the cached state. reset() therefore has to run before refresh() and draw() so completed matches
 * the current level or mode.
 */
package com.raldato.turbo.hud;

import android.graphics.Color;

import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.GameState;
import com.raldato.turbo.TurboAssetManifest;
import com.raldato.turbo.config.GoalTable;
import com.raldato.turbo.config.GoalTextFormatter;

import javax.microedition.khronos.opengles.GL10;

public class BoosterPanel {
	
	private QuadSprite emptyStar;
	private QuadSprite fullStar;
	private QuadSprite emptyDiamond;
	private QuadSprite fullDiamond;
	
	private TextLabel[] labels;
	/**
	 * One flag per goal row; outside mode 0 only index 0 is read or written.
	 */
	private boolean[] completed;

	public BoosterPanel(TurboAssetManifest manifest) {
		emptyStar = new QuadSprite(manifest, 254);
		fullStar = new QuadSprite(manifest, 383);
		emptyDiamond = new QuadSprite(manifest, 520);
		fullDiamond = new QuadSprite(manifest, 521);
		labels = new TextLabel[3];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = new TextLabel(435, 30, ScaleMode.KeepRatio).setFont("spopa.ttf").setTextSize(20).setColor(Color.BLACK).setLineSpacing(-3);
		}
		completed = new boolean[3];
	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		if (GameState.mode == 0) {
			for (int i = 0; i < 3; i++) {
				gl.glPushMatrix();
				// Rows sit at y 70, 35 and 0 before scaling, 35 units apart.
				gl.glTranslatef(0, Scales.scale(70 - i * 35), 0);
				if (completed[i]) {
					fullStar.draw(gl);
				}
				else {
					emptyStar.draw(gl);
				}
				// The label sits 40 scaled units right of the icon; the inner pop restores the
				// origin for the next row.
				gl.glTranslatef(Scales.scale(40), 0, 0);
				labels[i].draw(gl);
				gl.glPopMatrix();
			}
		}
		else {
			// The single goal takes the middle row position, 35.
			gl.glTranslatef(0, Scales.scale(35), 0);
			if (completed[0]) {
				fullDiamond.draw(gl);
			}
			else {
				emptyDiamond.draw(gl);
			}
			gl.glTranslatef(Scales.scale(40), 0, 0);
			labels[0].draw(gl);
		}
		gl.glPopMatrix();
	}

	public void refresh() {
		if (GameState.mode == 0) {
			int current = GameState.starMasks[GameState.currentLevel];
			for (int i = 0; i < 3; i++) {
				int type = GoalTable.getDefaultGroup(GameState.currentLevel)[i][0];
				int target = GoalTable.getDefaultGroup(GameState.currentLevel)[i][1];
				labels[i].reset();
				// A type-0 goal keeps its base description code only when the level mask is
				// nonzero; every other case offsets the code by 26, e.g. mask 0 with type 0 gives
				// 26.
				if (current != 0 && type == 0) {
					GoalTextFormatter.appendGoalDescription(type, target, labels[i]);
				}
				else {
					GoalTextFormatter.appendGoalDescription(type + 26, target, labels[i]);
				}
				// Completed goals show their description without a progress part.
				if (!completed[i]) {
					GoalTextFormatter.appendProgress(type, target, labels[i]);
				}
			}
		}
		else {
			// The counter packs two values: the low bit is the completion flag (see reset) and
			// half the value picks the table entry, so 5 means entry 2, completed.
			int type = GoalTable.getEntry(GameState.mode, GameState.modeGoalProgress[GameState.mode] / 2)[0];
			int target = GoalTable.getEntry(GameState.mode, GameState.modeGoalProgress[GameState.mode] / 2)[1];
			labels[0].reset();
			GoalTextFormatter.appendGoalDescription(type, target, labels[0]);
			if (!completed[0]) {
				GoalTextFormatter.appendProgress(type, target, labels[0]);
			}
		}
	}

	public void reset() {
		if (GameState.mode == 0) {
			int current = GameState.starMasks[GameState.currentLevel];
			// Only the copy is shifted, so current keeps the whole mask for the type-0 check
			// below.
			int copy = current;
			for (int i = 0; i < 3; i++) {
				// each bit of the level flags marks one completed goal
				completed[i] = copy % 2 == 1;
				// Halving moves to the next bit: mask 5 (binary 101) marks goals 0 and 2 complete
				// and goal 1 open.
				copy /= 2;
				int type = GoalTable.getDefaultGroup(GameState.currentLevel)[i][0];
				int target = GoalTable.getDefaultGroup(GameState.currentLevel)[i][1];
				labels[i].reset();
				if (current != 0 && type == 0) {
					GoalTextFormatter.appendGoalDescription(type, target, labels[i]);
				}
				else {
					type += 26;
					GoalTextFormatter.appendGoalDescription(type, target, labels[i]);
				}
			}
		}
		else {
			completed[0] = GameState.modeGoalProgress[GameState.mode] % 2 == 1;
			int type = GoalTable.getEntry(GameState.mode, GameState.modeGoalProgress[GameState.mode] / 2)[0];
			int target = GoalTable.getEntry(GameState.mode, GameState.modeGoalProgress[GameState.mode] / 2)[1];
			labels[0].reset();
			GoalTextFormatter.appendGoalDescription(type, target, labels[0]);
			// A completed goal bumps the counter, e.g. 3 (entry 1, done) becomes 4 (entry 2,
			// open), but the label built above still describes the entry read before the bump.
			if (completed[0]) {
				GameState.modeGoalProgress[GameState.mode]++;
			}
		}
	}

}
