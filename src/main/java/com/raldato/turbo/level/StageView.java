/*
 * Draws one entry of the stage selection list and computes its lock state and counters from
 * GameState's star masks. Index 0 is a summary entry showing a score built from modeGoalProgress;
 * indices 1 to 4 show their collected stars out of 45, and stages 2 to 4 can be locked behind
 * cumulative star thresholds or saved unlock flags. Sprites, particle backgrounds and the three
 * pending flags are static and shared by all views. refresh writes a stage's pending flag and
 * reads the previous stage's flag, so views should be refreshed in ascending index order for the
 * goal text to match. loadResources must run before any draw, refresh or updateStage.
 */
package com.raldato.turbo.level;

import android.graphics.Color;

import com.raldato.ui.layout.Align;
import com.raldato.gfx.sprite.QuadSprite;
import com.raldato.sprite.scale.ScaleMode;
import com.raldato.sprite.scale.Scales;
import com.raldato.ui.TextLabel;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.TurboAssetManifest;

import javax.microedition.khronos.opengles.GL10;

public class StageView {

	/**
	 * 0 for the summary entry, 1 to 4 for stages; also indexes the five-entry icon, frame and
	 * footer arrays.
	 */
	private int stageIndex;
	/**
	 * Set only by refresh: cleared at its start and set again when stage 2, 3 or 4 fails its
	 * unlock check.
	 */
	private boolean locked;

	/**
	 * progressText shows the star count for stages 1 to 4, scoreText the score of index 0, and
	 * goalText the threshold progress of a locked stage.
	 */
	private TextLabel progressText = new TextLabel(100, 40).setTextSize(28)
			.setColor(Color.rgb(0x33, 0x00, 0x00));
	private TextLabel scoreText = new TextLabel(100, 40).setTextSize(28).setColor(
			Color.rgb(0x33, 0x00, 0x00));
	private TextLabel goalText = new TextLabel(130, 40).setTextSize(28).setColor(Color.WHITE);

	public static ParticleBackground stage1Sprite;
	public static ParticleBackground stage2Sprite;
	public static ParticleBackground stage3Sprite;
	public static ParticleBackground stage4Sprite;
	private static QuadSprite countImage;
	private static QuadSprite zeroCountImage;
	private static QuadSprite badgeImage;
	private static QuadSprite goalImage;
	private static QuadSprite goalAltImage;
	private static QuadSprite ribbonImage;
	private static QuadSprite[] iconImages;
	private static QuadSprite[] frameImages;
	private static QuadSprite[] footerImages;
	private static QuadSprite titleBackdrop;

	/**
	 * True while a stage has not been opened; set by loadResources and by a failed refresh,
	 * cleared when refresh finds the stage open. A pending stage whose predecessor is not pending
	 * gets the goal panel instead of the badge, while stage 2 needs only its own flag.
	 */
	private static boolean stage2Pending;
	private static boolean stage3Pending;
	private static boolean stage4Pending;

	/**
	 * Star totals of stages 1, 2 and 3, filled by updateTotals and compared with the cumulative
	 * thresholds in refresh.
	 */
	private int stageTotal0 = 0;
	private int stageTotal1 = 0;
	private int stageTotal2 = 0;

	public StageView(int stage) {
		this.stageIndex = stage;
		this.locked = false;
	}

	// Counts the set bits of a level's star flags.
	private int countBits(int value) {
		int count = 0;
		// value is a flat level index into starMasks, 15 levels per stage.
		int val = GameState.starMasks[value];
		// The loop stops at zero, so a mask of 0 or a negative mask counts 0; a mask of 5, binary
		// 101, counts 2.
		while (val > 0) {
			if (val % 2 == 1) {
				count++;
			}
			val = val / 2;
		}
		return count;
	}

	/**
	 * Recreates the shared particle backgrounds and resets all three pending flags to true, so
	 * every stage from 2 on is pending until refresh clears it.
	 */
	public static void loadResources(TurboAssetManifest assets) {
		titleBackdrop = new QuadSprite(assets, 53,
				ScaleMode.KeepRatio);
		countImage = new QuadSprite(assets, 54, ScaleMode.KeepRatio);
		zeroCountImage = new QuadSprite(assets, 523,
				ScaleMode.KeepRatio);
		badgeImage = new QuadSprite(assets, 374, ScaleMode.KeepRatio);
		goalImage = new QuadSprite(assets, 568, ScaleMode.KeepRatio);
		goalAltImage = new QuadSprite(assets, 569,
				ScaleMode.KeepRatio);
		ribbonImage = new QuadSprite(assets, 570,
				ScaleMode.KeepRatio);
		// Each array has five entries indexed by stageIndex, entry 0 serving the summary entry.
		iconImages = new QuadSprite[] {
				new QuadSprite(assets, 164, ScaleMode.KeepRatio),
				new QuadSprite(assets, 168, ScaleMode.KeepRatio),
				new QuadSprite(assets, 169, ScaleMode.KeepRatio),
				new QuadSprite(assets, 166, ScaleMode.KeepRatio),
				new QuadSprite(assets, 171, ScaleMode.KeepRatio) };
		frameImages = new QuadSprite[] {
				new QuadSprite(assets, 170, ScaleMode.KeepRatio),
				new QuadSprite(assets, 170, ScaleMode.KeepRatio),
				new QuadSprite(assets, 170, ScaleMode.KeepRatio),
				new QuadSprite(assets, 167, ScaleMode.KeepRatio),
				new QuadSprite(assets, 172, ScaleMode.KeepRatio) };
		footerImages = new QuadSprite[] {
				new QuadSprite(assets, 447, ScaleMode.KeepRatio),
				new QuadSprite(assets, 445, ScaleMode.KeepRatio),
				new QuadSprite(assets, 446, ScaleMode.KeepRatio),
				new QuadSprite(assets, 444, ScaleMode.KeepRatio),
				new QuadSprite(assets, 448, ScaleMode.KeepRatio) };

		// ParticleBackground n belongs to stage n + 1; draw and updateStage map stage indices 1 to
		// 4 onto these four.
		stage1Sprite = new ParticleBackground(0);
		stage2Sprite = new ParticleBackground(1);
		stage3Sprite = new ParticleBackground(2);
		stage4Sprite = new ParticleBackground(3);

		stage1Sprite.init();
		stage2Sprite.init();
		stage3Sprite.init();
		stage4Sprite.init();

		stage2Pending = true;
		stage3Pending = true;
		stage4Pending = true;
	}

	/**
	 * Draws relative to the caller's matrix, first offset by (-210, -120) layout units; the inner
	 * push isolates the icon area and its half scale, while the later translations accumulate
	 * until the final pop.
	 */
	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(-(Scales.scale(210)), -(Scales.scale(120)), 0);
		gl.glPushMatrix();
		// Unlocked entries draw their icon and, for stages 1 to 4, their particle background at
		// half scale; index 0 has no particles.
		if (locked == false) {
			iconImages[stageIndex].draw(gl);
			gl.glScalef(0.5f, 0.5f, 0f);
			switch (this.stageIndex) {
			case 1:
				stage1Sprite.draw(gl);
				break;
			case 2:
				stage2Sprite.draw(gl);
				break;
			case 3:
				stage3Sprite.draw(gl);
				break;
			case 4:
				stage4Sprite.draw(gl);
				break;
			}

		} else {
			// A locked stage 2, 3 or 4 still shows its icon and particles when maxLevel is exactly
			// 15, 30 or 45 respectively.
			if ((stageIndex == 2) && (GameState.maxLevel == 15)) {
				gl.glPushMatrix();
				iconImages[stageIndex].draw(gl);
				gl.glScalef(0.5f, 0.5f, 0f);
				stage2Sprite.draw(gl);
				gl.glPopMatrix();

			} else if ((stageIndex == 3) && (GameState.maxLevel == 30)) {
				gl.glPushMatrix();
				iconImages[stageIndex].draw(gl);
				gl.glScalef(0.5f, 0.5f, 0f);
				stage3Sprite.draw(gl);
				gl.glPopMatrix();

			} else if ((stageIndex == 4) && (GameState.maxLevel == 45)) {
				gl.glPushMatrix();
				iconImages[stageIndex].draw(gl);
				gl.glScalef(0.5f, 0.5f, 0f);
				stage4Sprite.draw(gl);
				gl.glPopMatrix();

			} else {
				// Otherwise the frame is drawn, with the badge centred at (210, 120) unless the
				// showGoal test below holds for this stage.
				frameImages[stageIndex].draw(gl);

				if (!((stageIndex == 2) && stage2Pending)
						&& !((stageIndex == 3) && stage3Pending && !stage2Pending)
						&& !((stageIndex == 4) && stage4Pending && !stage3Pending)) {
					gl.glPushMatrix();
					gl.glTranslatef(Scales.scale(210) - badgeImage.getWidth()
							/ 2, Scales.scale(120) - badgeImage.getHeight() / 2,
							0);
					badgeImage.draw(gl);
					gl.glPopMatrix();
				}
			}
		}
		gl.glPopMatrix();

		// Continues in the outer matrix, so this offset and every later one add up until the
		// closing pop.
		gl.glTranslatef(-(Scales.scale(30)), -(Scales.scale(75)), 0);
		titleBackdrop.draw(gl);

		if (stageIndex != 0) {

			// Uses the same three conditions as the badge test above, so a stage shows either the
			// centred badge or this goal panel, never both.
			boolean showGoal = true;
			if ((stageIndex == 2) && stage2Pending) {
				showGoal = true;
			} else if ((stageIndex == 3) && stage3Pending && !stage2Pending) {
				showGoal = true;
			} else if ((stageIndex == 4) && stage4Pending && !stage3Pending) {
				showGoal = true;
			} else {
				showGoal = false;
			}

			if (showGoal) {
				gl.glPushMatrix();
				gl.glTranslatef(Scales.scale(240) - badgeImage.getWidth() / 2,
						Scales.scale(220) - badgeImage.getHeight() / 2, 0);
				badgeImage.draw(gl);

				// Offsets accumulate: the ribbon sits 30 units lower in y than the badge origin,
				// the goal image a further (-50, -10), and the text (60, 13) from that.
				gl.glTranslatef(Scales.scale(0), -Scales.scale(30), 0);
				ribbonImage.draw(gl);

				gl.glTranslatef(-(Scales.scale(50)), -(Scales.scale(10)), 0);
				// The goal image depends on whether maxLevel sits exactly on 15, 30 or 45.
				if ((GameState.maxLevel == 15) || (GameState.maxLevel == 30)
						|| (GameState.maxLevel == 45)) {
					goalImage.draw(gl);
				} else {
					goalAltImage.draw(gl);
				}

				gl.glTranslatef((Scales.scale(60)), (Scales.scale(13)), 0);
				if ((GameState.maxLevel == 15) || (GameState.maxLevel == 30)
						|| (GameState.maxLevel == 45)) {
					goalText.draw(gl);
				} else {
					goalText.draw(gl);
				}

				gl.glPopMatrix();
			}
		}

		// Index 0 shows the summary score; locked stages show no counter text and no count image.
		gl.glPushMatrix();
		gl.glTranslatef(Scales.scale(82), Scales.scale(48), 0);
		if (stageIndex == 0) {
			scoreText.draw(gl);
		} else if (!isLocked()) {
			progressText.draw(gl);
		}
		gl.glPopMatrix();

		gl.glTranslatef(Scales.scale(32), Scales.scale(43), 0);
		if (stageIndex == 0) {
			zeroCountImage.draw(gl);
		} else if (!isLocked()) {
			countImage.draw(gl);
		}

		// The footer is drawn so its right edge sits 420 units right of the count image origin
		// when unlocked and 320 when locked, centred vertically on y + 22.
		if (!isLocked()) {
			gl.glTranslatef(Scales.scale(420), Scales.scale(22), 0);
			gl.glTranslatef(-footerImages[stageIndex].getWidth(),
					-footerImages[stageIndex].getHeight() / 2, 0);
			footerImages[stageIndex].draw(gl);
		} else {
			gl.glTranslatef(Scales.scale(320), Scales.scale(22), 0);
			gl.glTranslatef(-footerImages[stageIndex].getWidth(),
					-footerImages[stageIndex].getHeight() / 2, 0);
			footerImages[stageIndex].draw(gl);
		}
		gl.glPopMatrix();
	}

	// Sums the stars of the 15 levels of each of the first three stages.
	public void updateTotals() {
		int stageTotal;
		for (int i = 0; i < 4; i++) {
			stageTotal = 0;
			for (int j = 0; j < 15; j++) {
				// Level index i * 15 + j means stage i + 1 covers levels 15i to 15i + 14 of
				// starMasks.
				stageTotal += countBits(i * 15 + j);
			}
			switch (i) {
			case 0:
				stageTotal0 = stageTotal;
				break;
			case 1:
				stageTotal1 = stageTotal;
				break;
			case 2:
				stageTotal2 = stageTotal;
				break;
			}

		}
	}

	/**
	 * Starts from unlocked and recomputes the totals; index 0 only rebuilds the summary score.
	 */
	public void refresh() {
		progressText.reset();
		scoreText.reset();
		goalText.reset();
		goalText.setAlign(Align.CENTER);

		locked = false;
		this.updateTotals();

		if (stageIndex != 0) {
			int signCount = 0;
			// Stage n sums levels (n - 1) * 15 to n * 15 - 1, so stage 2 covers 15 to 29.
			for (int i = (stageIndex - 1) * 15; i < stageIndex * 15; i++) {
				int count = this.countBits(i);
				signCount += count;
			}
			progressText.wrapText(signCount + " / 45");

			switch (stageIndex) {
			case 2:
			case 3:
			case 4:

				// The stage opens once enough stars are collected or its unlock flag is saved.
				if ((GameState.maxLevel / 15) >= stageIndex - 1) {
					// maxLevel / 15 uses integer division, so stage 3 needs a maxLevel of at least
					// 30. Thresholds are cumulative: stage 3 needs 75 stars across stages 1 and 2,
					// or a saved U1 value of 1.
					if (stageIndex == 2) {
						if (stageTotal0 >= 30
								|| PrefsStore.getInt(GameState.saveKey + "U0") == 1) {
							stage2Pending = false;
							// This break leaves the outer switch with locked still false and
							// goalText empty.
							break;
						}
					} else if (stageIndex == 3) {
						if ((stageTotal0 + stageTotal1) >= 75
								|| PrefsStore.getInt(GameState.saveKey + "U1") == 1) {
							stage3Pending = false;
							break;
						}
					} else if (stageIndex == 4) {
						if ((stageTotal0 + stageTotal1 + stageTotal2) >= 135
								|| PrefsStore.getInt(GameState.saveKey + "U2") == 1) {
							stage4Pending = false;
							break;
						}
					}
				}

				// Reached only when the check fails: goalText shows progress toward the threshold,
				// such as 52 / 75, but stages 3 and 4 leave it empty while the previous stage is
				// still pending.
				switch (stageIndex) {
				case 2:
					goalText.wrapText(stageTotal0 + " / 30");
					stage2Pending = true;
					break;
				case 3:
					if (!stage2Pending) {
						goalText.wrapText((stageTotal0 + stageTotal1) + " / 75");
					} else {
						goalText.reset();
					}
					stage3Pending = true;
					break;
				case 4:
					if (!stage3Pending) {
						goalText.wrapText((stageTotal0 + stageTotal1 + stageTotal2)
								+ " / 135");
					} else {
						goalText.reset();
					}
					stage4Pending = true;
					break;
				}

				// Stage 1 and index 0 never reach here, so they are never locked.
				this.locked = true;
				break;
			}
		} else {
			// Each mode's goal progress is halved by integer division before summing, so
			// progresses 7, 4, 0 and 9 give 3 + 2 + 0 + 4 = 9.
			int tempScore = 0;
			for (int i = 1; i < 5; i++) {
				tempScore += GameState.modeGoalProgress[i] / 2;
			}
			scoreText.wrapText(tempScore + "");
		}
	}

	public boolean isLocked() {
		return locked;
	}

	/**
	 * Advances the shared particle background for stages 1 to 4; index 0 has none.
	 */
	public void updateStage() {
		switch (this.stageIndex) {
		case 1:
			stage1Sprite.update();
			break;
		case 2:
			stage2Sprite.update();
			break;
		case 3:
			stage3Sprite.update();
			break;
		case 4:
			stage4Sprite.update();
			break;
		}

	}
}
