package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.config.UpgradeTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementToastTest {

	@Test
	public void anAchievementReachedShowsItsCardForTwoAndAHalfSeconds() {
		GameHost host = GameHost.atMainMenu();
		Object toast = GameHost.get(GameClock.class, "sceneManager");
		int diamonds = GameState.diamonds;

		GameState.achievementProgress[0] = 60; // as a run counts it: its first level is reached
		UpgradeTable.claimReward(0);
		host.frame();
		assertEquals(2, GameState.diamonds - diamonds);
		Object shown = GameHost.get(toast, "current");
		assertEquals(0, GameHost.get(shown, "tileX"));
		assertEquals(0, GameHost.get(shown, "tileY"));
		assertTrue((Integer) GameHost.get(toast, "timer") > 0);

		host.frames(50);
		assertTrue((Integer) GameHost.get(toast, "timer") <= 0);
	}
}
