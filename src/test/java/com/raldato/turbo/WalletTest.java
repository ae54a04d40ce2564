package com.raldato.turbo;

import static org.junit.Assert.assertEquals;

import com.raldato.bbrun.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	@Test
	public void walletAddsSpendsAndKeepsItsValuesAcrossANewStart() {
		GameHost.atMainMenu();
		// a first start's gifts: 1000 gold, 2 diamonds, 5 hearts, 8 revive potions, 3 freeze and 3 unfreeze uses
		assertEquals("diamonds 2, gold 1000, hearts 5, revive potions 8", GameHost.wallet());
		DifficultyConfig.addDiamonds(10);
		DifficultyConfig.addDiamonds(-3);
		DifficultyConfig.addCoins(-1200);
		DifficultyConfig.addBonus(-1);
		DifficultyConfig.setLives(-3, false);
		DifficultyConfig.addTickets(-1);
		DifficultyConfig.addUnlockPoints(2);

		// a new process: nothing in memory, the game starts again from its saved values
		GameState.diamonds = GameState.coins = GameState.hearts = GameState.lives = 0;
		GameState.tickets = GameState.unlockPoints = 0;
		GameHost.atMainMenu();
		assertEquals("diamonds 9, gold -200, hearts 4, revive potions 5", GameHost.wallet());
		assertEquals(2, GameState.tickets);
		assertEquals(5, GameState.unlockPoints);

		DifficultyConfig.setLives(10, true);
		DifficultyConfig.setLives(2, false);
		assertEquals(10, GameState.lives);
	}
}
