package com.raldato.turbo;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletTest {

	// a new start: empty memory, the store reopened, the wallet loaded as SplashScene.loadGameData loads it
	private static void newStart() {
		GameState.diamonds = GameState.coins = GameState.hearts = 0;
		GameState.lives = GameState.tickets = GameState.unlockPoints = 0;
		PrefsStore.init(RuntimeEnvironment.getApplication());
		DifficultyConfig.loadLives();
		DifficultyConfig.loadCoins();
		DifficultyConfig.loadDiamonds();
		DifficultyConfig.loadTickets();
		DifficultyConfig.loadUnlockPoints();
		DifficultyConfig.loadBonus();
	}

	@Test
	public void walletAddsSpendsAndKeepsItsValuesAcrossANewStart() {
		newStart();
		assertEquals(8, GameState.lives);
		PrefsStore.putLong("X", System.currentTimeMillis());

		DifficultyConfig.addDiamonds(10);
		DifficultyConfig.addDiamonds(-3);
		DifficultyConfig.addCoins(5000);
		DifficultyConfig.addCoins(-1200);
		DifficultyConfig.addBonus(3);
		DifficultyConfig.addBonus(-1);
		DifficultyConfig.setLives(-3, false);
		DifficultyConfig.setLives(1, false);
		DifficultyConfig.addTickets(5);
		DifficultyConfig.addTickets(-1);
		DifficultyConfig.addUnlockPoints(5);
		DifficultyConfig.addUnlockPoints(-2);
		assertEquals(6, GameState.lives);

		newStart();
		assertEquals(7, GameState.diamonds);
		assertEquals(3800, GameState.coins);
		assertEquals(2, GameState.hearts);
		assertEquals(6, GameState.lives);
		assertEquals(4, GameState.tickets);
		assertEquals(3, GameState.unlockPoints);

		DifficultyConfig.setLives(10, true);
		DifficultyConfig.setLives(2, false);
		newStart();
		assertEquals(10, GameState.lives);
	}
}
