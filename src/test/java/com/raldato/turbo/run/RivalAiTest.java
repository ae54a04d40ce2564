package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.config.LevelTables;
import com.raldato.turbo.gameplay.Runner;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RivalAiTest {

	/** The rival jumps the gaps by itself, rushes out of a freeze, fires what it picks up and turbos on full energy. */
	@Test
	public void theRivalRacesByItself() {
		RunDriver d = RunDriver.atStartPanel();
		Runner rival = d.rivals().get(0);
		rival.configure(70, 0, LevelTables.getRandomPatterns(1)[0]); // a rival with a later level's skills (rush)
		d.start();
		GameHost.set(GameClock.class, "random", new Random(2)); // the rival's 14 % item draw comes up early
		int[] falls = new int[2];
		Runnable watch = () -> {
			falls[0] += rival.getMotionState() == 3 && falls[1] != 3 ? 1 : 0;
			falls[1] = rival.getMotionState();
		};
		d.play(10);

		d.tap(RunDriver.get(d.hud(), "freezeSkillButton"));
		assertEquals(2, rival.getActionState());
		assertTrue(d.playUntil(() -> rival.isBoosting(), 25)); // rushed out of it within about a second
		assertEquals(0, rival.getActionState());

		d.padAhead(rival, 1, 30);
		assertTrue(d.playUntil(() -> rival.getItems()[0] == 1, 20));
		assertTrue(d.playUntil(() -> { watch.run(); return rival.getItems()[0] == 0; }, 800)); // fired at some time
		assertTrue(firedBy(d, rival));

		RunDriver.set(rival, "energy", RunDriver.getInt(RunDriver.get(rival, "config"), "fullEnergy"));
		assertTrue(d.playUntil(() -> { watch.run(); return rival.isShielded(); }, 120)); // checked every 5 s

		int gaps = 0;
		for (int i = 0; i < 400; i++) {
			d.play(1);
			watch.run();
		}
		for (int i = 1; i < RunDriver.getInt(rival, "groundIndex"); i++) {
			if (d.track().getTopTiles().get(i).getBounds().left > d.track().getTopTiles().get(i - 1).getBounds().right) {
				gaps++;
			}
		}
		assertTrue(gaps > 5);
		assertTrue(falls[0] < gaps / 3);
	}

	private static boolean firedBy(RunDriver d, Runner rival) {
		for (Object item : (List<?>) RunDriver.get(RunDriver.get(d.scene(), "particleManager"), "sparks")) {
			if (RunDriver.get(item, "owner") == rival && RunDriver.getInt(item, "type") != 0) {
				return true;
			}
		}
		return false;
	}
}
