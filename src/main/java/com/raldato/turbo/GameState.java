package com.raldato.turbo;

import com.raldato.sound.SoundData;

public class GameState {
	// active character (0 boy, 1 girl), prefix of its prefs keys
	public static int saveKey;

	// active character's progress, bound by GameClock.loadSlot
	public static int[] starMasks;
	public static int[] bestTimes;
	public static int[] bestPlaces;
	public static int[] modeBest;
	public static int[] modeGoalProgress;
	public static int maxLevel;
	public static int[] upgradeLevels;
	public static int[] achievementProgress;
	public static int[] achievementLevels = new int[12];

	// both characters' progress as loaded by SplashScene (slot 0, slot 1)
	public static int[] boyStarMasks, girlStarMasks;
	public static int[] boyBestTimes, girlBestTimes;
	public static int[] boyBestPlaces, girlBestPlaces;
	public static int[] boyModeBest, girlModeBest;
	public static int[] boyModeGoalProgress, girlModeGoalProgress;
	public static int boyMaxLevel, girlMaxLevel;
	public static int[] boyUpgradeLevels, girlUpgradeLevels;
	public static int[] boyAchievementProgress, girlAchievementProgress;

	// current run
	public static int currentLevel;
	public static int mode;
	public static int chapter;

	// wallet, changed through DifficultyConfig
	public static int diamonds;
	public static int coins;
	public static int hearts;
	public static int lives;
	public static int tickets;
	public static int unlockPoints;

	public static int totalStars;
	public static int rechargeCount;
	public static int sinaShareCount;
	public static int weixinShareCount;
	public static int circleShareCount;
	public static int[] flags = new int[26];
	public static boolean giftClaimed;
	public static boolean otbgFlag;
	public static boolean firstBonusClaimed;
	public static boolean secondBonusClaimed;
	public static boolean lrFlag;
	public static boolean fgrFlag;
	public static boolean tgrFlag;
	public static boolean pendingInfoPanel;

	public static boolean bonusPending;
	public static boolean purchaseInProgress;
	public static boolean livesInit;
	public static boolean livesEnabled = true;
	public static Object pendingLayer;
	public static int timeoutMs;
	public static int tickMs;

	public static SoundData currentMusic;
}
