/*
 * Keeps the player's currencies and counters in GameState fields and saves each change to
 * PrefsStore under a short key, with matching load methods that read the stored values back.
 * Diamonds are the exception: when VersionConfig.useAdCurrency is set they are neither stored nor
 * loaded here, and changes go to AdManager instead.
 */
package com.raldato.turbo;

import com.android.lib.Logger;
import com.raldato.ads.AdManager;
import com.raldato.turbo.config.VersionConfig;

public class DifficultyConfig {
	
	public static void addDiamonds(int diamonds) {
		Logger.info("添加钻石："+diamonds);
		// With ad currency, a negative amount is passed to isReady as a positive cost, and a zero
		// or positive amount is passed to show.
		if ( VersionConfig.useAdCurrency ) {
			if ( diamonds < 0) {
				AdManager.isReady(ActivityHolder.getContext(), -diamonds);
			}else {
				AdManager.show(ActivityHolder.getContext(), diamonds);
			}

		}else {
			GameState.diamonds += diamonds;
			PrefsStore.putInt("Md", GameState.diamonds);
		}
	}
	
	public static void loadDiamonds() {
		if ( !VersionConfig.useAdCurrency )
			GameState.diamonds = PrefsStore.getInt("Md");
	}
	
	public static void addCoins(int coins) {
		GameState.coins += coins;
		PrefsStore.putInt("C", GameState.coins);
	}
	
	public static void loadCoins() {
		GameState.coins = PrefsStore.getInt("C");
	}
	
	public static void addBonus(int bonus) {
		GameState.hearts += bonus;
		PrefsStore.putInt("Y", GameState.hearts);
	}
	
	public static void setBonus(int bonus) {
		GameState.hearts = bonus;
		PrefsStore.putInt("Y", GameState.hearts);
	}
	
	public static void loadBonus() {
		GameState.hearts = PrefsStore.getInt("Y");
	}

	public static void setLives(int lives, boolean force) {
		if ( force  ) {
			GameState.lives = lives;
			PrefsStore.putInt("Lf", GameState.lives);
		}else {
			// Reloads the stored lives first so the addition starts from the saved value; for
			// example, 8 stored plus 5 gives 13, which is capped to 10.
			loadLives();
			GameState.lives += lives;
			if (GameState.lives  > 10) GameState.lives = 10;
			PrefsStore.putInt("Lf", GameState.lives);
		}
	
	}
	
	public static void loadLives() {
		GameState.lives = PrefsStore.getInt("Lf");
		// A stored X value of zero means lives were never initialized, so they are reset to 8 and
		// saved.
		GameState.livesInit = PrefsStore.getLong("X") != 0;
		if (!GameState.livesInit ) {
			GameState.lives = 8;
			PrefsStore.putInt("Lf", GameState.lives);
		}
	}
	
	public static void addTickets(int tickets) {
		GameState.tickets += tickets;
		PrefsStore.putInt("F_Z", GameState.tickets);
	}
	
	public static void loadTickets() {
		GameState.tickets = PrefsStore.getInt("F_Z");
	}
	
	public static void addUnlockPoints(int points) {
		GameState.unlockPoints += points;
		PrefsStore.putInt("U_F", GameState.unlockPoints );
	}
	
	public static void loadUnlockPoints() {
		GameState.unlockPoints = PrefsStore.getInt("U_F");
	}

}
