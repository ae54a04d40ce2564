package com.raldato.turbo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharacterSlotTest {

	// ChoiceDialog.applySelection: leave the active character, make the other one active
	private static void switchTo(int character) {
		GameClock.saveSlot(GameState.saveKey);
		GameState.saveKey = character;
		GameClock.loadSlot();
	}

	@Test
	public void switchingCharacterKeepsEachOnesProgressApart() {
		// both characters' stores, as SplashScene.loadGameData leaves them
		GameState.valuesA = new int[60];
		GameState.valuesB = new int[60];
		GameState.valuesC = new int[60];
		GameState.valuesD = new int[60];
		GameState.valuesE = new int[60];
		GameState.valuesF = new int[60];
		GameState.stageValuesA = new int[5];
		GameState.stageValuesB = new int[5];
		GameState.stageValuesC = new int[5];
		GameState.stageValuesD = new int[5];
		GameState.limitA = 0;
		GameState.limitB = 0;
		GameState.rowValuesA = new int[21];
		GameState.rowValuesB = new int[21];
		GameState.pairValuesA = new int[12];
		GameState.pairValuesB = new int[12];
		GameState.pairValuesB[0] = 100000;
		GameState.saveKey = 0;
		GameClock.loadSlot();

		GameState.tileKinds[0] = 1;
		GameState.tiles[0] = 7;
		GameState.bestTimes[0] = 420;
		GameState.modeBest[2] = 9;
		GameState.modeGoalProgress[2] = 4;
		GameState.maxLevel = 1;
		GameState.upgradeLevels[5] = 3;
		GameState.achievementProgress[1] = 2;

		switchTo(1);
		assertEquals(0, GameState.tiles[0]);
		assertEquals(0, GameState.tileKinds[0]);
		assertEquals(0, GameState.bestTimes[0]);
		assertEquals(0, GameState.modeBest[2]);
		assertEquals(0, GameState.modeGoalProgress[2]);
		assertEquals(0, GameState.maxLevel);
		assertEquals(0, GameState.upgradeLevels[5]);
		assertEquals(0, GameState.achievementProgress[1]);
		assertEquals(3, GameState.achievementLevels[0]);
		GameState.tileKinds[0] = 3;
		GameState.tiles[0] = 3;
		GameState.maxLevel = 4;
		GameState.upgradeLevels[5] = 1;

		switchTo(0);
		assertEquals(7, GameState.tiles[0]);
		assertEquals(1, GameState.tileKinds[0]);
		assertEquals(420, GameState.bestTimes[0]);
		assertEquals(9, GameState.modeBest[2]);
		assertEquals(4, GameState.modeGoalProgress[2]);
		assertEquals(1, GameState.maxLevel);
		assertEquals(3, GameState.upgradeLevels[5]);
		assertEquals(2, GameState.achievementProgress[1]);
		assertEquals(0, GameState.achievementLevels[0]);

		switchTo(1);
		assertEquals(3, GameState.tiles[0]);
		assertEquals(4, GameState.maxLevel);
		assertEquals(1, GameState.upgradeLevels[5]);
	}
}
