package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.raldato.turbo.gameplay.Runner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollisionRulesTest {

	/** A wall stops the runner, a jump lands it on a higher platform, and a fall kills it only below the line. */
	@Test
	public void wallsStopStepsCarryAndGapsKillBelowTheLine() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		Rect first = d.track().getTopTiles().get(0).getBounds();
		Rect second = d.track().getTopTiles().get(1).getBounds();
		Rect third = d.track().getTopTiles().get(2).getBounds();
		second.offsetTo(first.right, 0);
		second.bottom = first.bottom + 200; // a wall right after the first platform

		assertTrue(d.host.runUntil(() -> p.getX() > first.right - 60 && p.getForwardSpeed() == 0, 20000));
		d.frames(10);
		assertEquals(0, p.getForwardSpeed());
		assertTrue(p.getHitbox().right <= second.left + 1);
		assertEquals(first.bottom, p.getY());

		second.bottom = first.bottom + 50; // a step up instead
		d.jump();
		assertTrue(d.host.runUntil(() -> p.getMotionState() == 0, 5000));
		assertEquals(second.bottom, p.getY());

		third.offsetTo(second.right + 400, 0); // a wide gap after it
		assertTrue(d.host.runUntil(() -> p.getMotionState() != 0, 20000));
		RunDriver.set(p, "energy", 5);
		for (int i = 0; i < 500 && p.getMotionState() != 3; i++) {
			assertTrue(p.getHitbox().bottom >= -100);
			d.steps(10, () -> false, 10);
		}
		assertTrue(p.getHitbox().bottom < -100);
		assertEquals(15, p.getEnergy()); // a fall leaves at least 15 energy
	}
}
