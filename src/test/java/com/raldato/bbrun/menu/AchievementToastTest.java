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

/** Achievement notices (a run reaching one: GoalsTest) queue up and each shows for 2.5 s. */
@RunWith(RobolectricTestRunner.class)
public class AchievementToastTest {

	@Test
	public void twoAchievementsAtOnceShowOneAfterTheOther() {
		GameHost host = GameHost.atMainMenu();
		Object toast = GameHost.get(GameClock.class, "achievementNotice");
		GameState.achievementProgress[0] = 60; // both reached in the same frame, as a run counts them
		GameState.achievementProgress[2] = 20;
		UpgradeTable.claimReward(0);
		UpgradeTable.claimReward(2);

		host.frame();
		assertEquals(0, GameHost.get(GameHost.get(toast, "current"), "tileX"));
		host.frames(49);
		assertTrue((Integer) GameHost.get(toast, "timer") > 0);
		host.frames(2);
		assertEquals(2, GameHost.get(GameHost.get(toast, "current"), "tileX"));
		host.frames(50);
		assertTrue((Integer) GameHost.get(toast, "timer") <= 0);
	}
}
