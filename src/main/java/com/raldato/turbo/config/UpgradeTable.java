/*
 * Tracks progress toward twelve achievements, each with up to three levels, and pays diamonds when
 * a level is reached. Progress is held in GameState.achievementProgress, and the next unreached
 * level in GameState.achievementLevels, where 3 means every level is done. updateAchievements and
 * updateBestEquipLevel work out progress from the game state, and claimReward pays out levels the
 * player claims. All three go through applyUpgrade, which adds the diamonds from getStepCount,
 * shows the achievement and moves the level forward. Indices 10 and 11 repeat: they use only level
 * 0 and spend their progress on each claim.
 */
package com.raldato.turbo.config;

import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;

public class UpgradeTable {

	public static void updateAchievements() {

		// gather per-stage statistics for achievements 5, 6 and 7
		int numOfAchievement = 0;
		int clearedCheckpointCount = 0;
		int numOfVictory = 0;
		// Scans 60 stages. Index 6 sums the set bits of each star mask, index 5 counts stages with
		// a best place of 1, and index 7 counts best times from 1 to 500, leaving out 0.
		for (int gameIndex = 0; gameIndex < 60; gameIndex++) {
			numOfVictory += countBits(gameIndex);

			if (GameState.bestPlaces[gameIndex] == 1)
				numOfAchievement++;

			if (GameState.bestTimes[gameIndex] <= 500 && GameState.bestTimes[gameIndex] > 0)
				clearedCheckpointCount++;
		}

		GameState.achievementProgress[5] = numOfAchievement;
		GameState.achievementProgress[6] = numOfVictory;
		GameState.achievementProgress[7] = clearedCheckpointCount;

		for (int upgradeType = 5; upgradeType <= 7; upgradeType++) {
		
			// This check keeps getThreshold from reading level 3, which lies past its three-entry
			// table. At most one level is granted per call.
			if (GameState.achievementLevels[upgradeType] <= 2) {
			
				if (GameState.achievementProgress[upgradeType] >= getThreshold(upgradeType,
						GameState.achievementLevels[upgradeType]))
					applyUpgrade(upgradeType);
			}
		}
	}

	public static void claimReward(int upgradeType) {
		
		if (GameState.achievementLevels[upgradeType] > 2)
			return;

		// Indices 4 to 7 have no case here, so they move forward only through updateBestEquipLevel
		// and updateAchievements.
		switch (upgradeType) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 8:
		case 9:
			if (GameState.achievementProgress[upgradeType] >= getThreshold(upgradeType,
					GameState.achievementLevels[upgradeType])) {
				
				// Progress is saved under the save key plus "L" plus the index before the level
				// advances.
				PrefsStore.putInt(GameState.saveKey + "L" + upgradeType,
						GameState.achievementProgress[upgradeType]);
				
				applyUpgrade(upgradeType);
			}
			break;
		case 10:
		case 11:
			// repeatable rewards consume their progress
			if (GameState.achievementProgress[upgradeType] >= getThreshold(upgradeType, 0)) {

				// For example, progress of 70000 at index 10 drops to 40000 and pays one diamond.
				// Only one claim is made per call.
				GameState.achievementProgress[upgradeType] -= getThreshold(upgradeType, 0);
				
				PrefsStore.putInt(GameState.saveKey + "L" + upgradeType,
						GameState.achievementProgress[upgradeType]);

				applyUpgrade(upgradeType);
			}
			break;
		}
	}

	public static void updateBestEquipLevel() {
 
		// Level 3 is the end of the table, and reading its threshold would throw.
		if (GameState.achievementLevels[4] == 3)
			return;

		int highestLevel = 0;
		// Takes the highest of the first eight upgrade levels. Progress only ever rises, and it is
		// saved only when it does.
		for (int equip = 0; equip <= 7; equip++)
			if (GameState.upgradeLevels[equip] > highestLevel)
				highestLevel = GameState.upgradeLevels[equip];

		if (GameState.achievementProgress[4] < highestLevel) {
		
			GameState.achievementProgress[4] = highestLevel;
			
			PrefsStore.putInt(GameState.saveKey + "L4",
					highestLevel);
		}

		if (GameState.achievementProgress[4] >= getThreshold(4,
				GameState.achievementLevels[4])) {
			
			applyUpgrade(4);
		}
	}

	public static void refreshLevels() {
		
		// Rebuilds each level from progress. For example, index 0 with progress 130 meets 60 and
		// 120 but not 180, so its level becomes 2; if all three are met, the level stays 3.
		// Indices 10 and 11 are skipped because they keep no levels.
		for (int i = 0; i < 12; i++) {
			if (i == 10 || i == 11)
				continue;
			
			GameState.achievementLevels[i] = 3;
			for (int level = 0; level < 3; level++) {
				if (getThreshold(i, level) > GameState.achievementProgress[i]) {
					GameState.achievementLevels[i] = level;
					break;
				}
			}
		}
	}

	// progress needed to reach the given level of an achievement
	public static int getThreshold(int index, int level) {
		
		int[] value = new int[] { 0, 0, 0 };

		// An unknown index keeps the all-zero thresholds. level must be 0 to 2, or the array read
		// throws.
		switch (index) {
	
		case 0:
			value = new int[] { 60, 120, 180 };
			break;
		
		case 1:
			value = new int[] { 200, 800, 3000 };
			break;
		
		case 2:
			value = new int[] { 20, 100, 500 };
			break;
		
		case 3:
			value = new int[] { 500, 5000, 50000 };
			break;
		
		case 4:
			value = new int[] { 6, 15, 30 };
			break;
		
		case 5:
			value = new int[] { 20, 40, 60 };
			break;
		
		case 6:
			value = new int[] { 60, 120, 180 };
			break;
		
		case 7:
			value = new int[] { 20, 40, 60 };
			break;
		
		case 8:
			value = new int[] { 50000, 150000, 500000 };
			break;
		
		case 9:
			value = new int[] { 15000, 50000, 200000 };
			break;
		
		case 10:
			value = new int[] { 30000, 0, 0 };
			break;
		
		case 11:
			value = new int[] { 8000, 0, 0 };
			break;
		}

		return value[level];
	}

	// reward granted when the given level of an achievement is reached
	public static int getStepCount(int index, int level) {
		int[] step = new int[] { 0, 0, 0 };
		switch (index) {
		
		case 0:
			step = new int[] { 2, 5, 8 };
			break;
		
		case 1:
			step = new int[] { 2, 5, 8 };
			break;
		
		case 2:
			step = new int[] { 2, 5, 8 };
			break;
		
		case 3:
			step = new int[] { 2, 4, 6 };
			break;
		
		case 4:
			step = new int[] { 3, 7, 20 };
			break;
		
		case 5:
			step = new int[] { 2, 5, 8 };
			break;
		
		case 6:
			step = new int[] { 2, 5, 8 };
			break;
		
		case 7:
			step = new int[] { 2, 4, 6 };
			break;
		
		case 8:
			step = new int[] { 2, 5, 8 };
			break;
		
		case 9:
			step = new int[] { 2, 5, 8 };
			break;
		
		case 10:
			step = new int[] { 1, 0, 0 };
			break;
	
		case 11:
			step = new int[] { 1, 0, 0 };
			break;
		}

		return step[level];
	}

	private static void applyUpgrade(int upgrateType) {
		
		switch (upgrateType) {
	
		// The repeating indices pay the level-0 reward and never move their level forward, so they
		// can be claimed again.
		case 10:
		case 11:
			DifficultyConfig.addDiamonds(getStepCount(upgrateType, 0));
			GameClock.showAchievement(upgrateType, 0, 0);
			break;

		default:
			// Pays for the level just reached and then moves the level up. For example, index 4 at
			// level 0 adds 3 diamonds and moves to level 1.
			DifficultyConfig.addDiamonds(getStepCount(upgrateType,
					GameState.achievementLevels[upgrateType]));
			GameClock.showAchievement(upgrateType, GameState.achievementLevels[upgrateType], 0);
			GameState.achievementLevels[upgrateType]++;
			break;
		}
	}

	// number of set bits in the stage's flag mask
	private static int countBits(int index) {
		
		int count = 0;
		int bits = GameState.starMasks[index];
		// A mask of 0 or less counts as 0. For example, 5 (binary 101) gives 2.
		while (bits > 0) {
		
			if (bits % 2 == 1)
				count++;
			
			bits /= 2;
		}

		return count;
	}
}
