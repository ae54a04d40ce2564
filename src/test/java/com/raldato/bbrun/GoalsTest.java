package com.raldato.bbrun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Goals ticked on the checklist after a run; an achievement reached while running pays and shows its notice. */
@RunWith(RobolectricTestRunner.class)
public class GoalsTest {

	@Test
	public void goalsAndAchievementsAreCountedDuringAndAfterARun() {
		RunDriver run = new RunDriver().start(0, 0);
		Object checklist = run.hud("goals");
		assertArrayEquals(new boolean[3], (boolean[]) GameHost.get(checklist, "completed"));

		// one metre short of the 30000 m achievement: one diamond and its notice
		int diamonds = GameState.diamonds;
		GameState.achievementProgress[10] = 29999;
		run.host.frames(10);
		assertEquals(diamonds + 1, GameState.diamonds);
		Object notice = GameHost.get(GameClock.class, "achievementNotice");
		assertEquals(10, GameHost.get(GameHost.get(notice, "current"), "tileX"));
		assertTrue((Integer) GameHost.get(notice, "timer") > 0);

		// second place: goals "top 5" and "top 3" ticked, the stars achievement counts them
		run.rivalsAhead(1);
		run.finishLineAhead();
		run.board();
		assertArrayEquals(new boolean[] { true, true, false }, (boolean[]) GameHost.get(checklist, "completed"));
		assertEquals(2, GameState.achievementProgress[6]);

		// chase: the mode's goal (time within 120 s) pays a diamond and the next goal comes up
		run.closeGift();
		diamonds = GameState.diamonds;
		run.restart(4);
		run.rivalsAhead(0);
		run.board();
		assertEquals(diamonds + 1, GameState.diamonds);
		assertTrue(((boolean[]) GameHost.get(checklist, "completed"))[0]);
		assertEquals(2, GameState.modeGoalProgress[4]);
		assertEquals(2, run.saved("0K4"));
	}
}
