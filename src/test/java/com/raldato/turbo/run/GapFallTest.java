package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.scene.PrizeReveal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GapFallTest {

	/** Not jumping, the runner falls into the first gap, waits out the fall and comes back on the platform. */
	@Test
	public void aRunnerWhoFallsIntoAGapComesBackOnTheTrack() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		assertTrue(d.host.runUntil(() -> p.getMotionState() == 3, 20000));
		Object badge = RunDriver.get(d.hud(), "countdownBadge");
		assertEquals(4, RunDriver.getInt(badge, "mode"));
		assertTrue(RunDriver.getInt(badge, "timeLeft") > 0);
		assertTrue(PrizeReveal.isActive());
		assertEquals(14, RunDriver.getInt(PrizeReveal.class, "prizeIndex"));

		d.dismissCard();
		assertTrue(d.host.runUntil(() -> p.getMotionState() != 3, 10000));
		Rect ground = d.track().getTopTiles().get(RunDriver.getInt(p, "groundIndex")).getBounds();
		assertEquals(ground.left + 50, p.getX());
		assertTrue(d.host.runUntil(() -> p.getMotionState() == 0, 5000));
		assertEquals(ground.bottom, p.getY());
		d.frames(10);
		assertTrue(p.getX() > ground.left + 100);
	}
}
