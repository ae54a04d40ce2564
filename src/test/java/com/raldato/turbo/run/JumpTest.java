package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.raldato.turbo.gameplay.Runner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JumpTest {

	/** A touch on the left half jumps; a second touch in the air jumps again for energy; a third does nothing. */
	@Test
	public void tapsOnTheLeftHalfJumpAndTheDoubleJumpCostsEnergy() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		d.frames(5);
		int ground = p.getY();
		int energy = p.getEnergy();
		int jumpCost = RunDriver.getInt(RunDriver.get(p, "config"), "jumpCost");
		assertTrue(jumpCost > 0);

		d.host.touch(MotionEvent.ACTION_DOWN, 100, 240);
		assertEquals(energy, p.getEnergy());
		d.host.touch(MotionEvent.ACTION_UP, 100, 240);
		d.frames(4);
		assertEquals(2, p.getMotionState());
		assertTrue(p.getY() > ground + 50);

		d.host.touch(MotionEvent.ACTION_DOWN, 100, 240);
		assertEquals(energy - jumpCost, p.getEnergy());
		d.host.touch(MotionEvent.ACTION_UP, 100, 240);
		d.frames(1);
		int high = p.getY();
		d.frames(4);
		assertTrue(p.getY() > high);

		assertTrue(d.host.runUntil(() -> RunDriver.getInt(p, "verticalVelocity") < 0, 5000));
		int left = p.getEnergy();
		d.host.touch(MotionEvent.ACTION_DOWN, 100, 240);
		assertEquals(left, p.getEnergy());
		d.host.touch(MotionEvent.ACTION_UP, 100, 240);
		d.frames(1);
		assertTrue(RunDriver.getInt(p, "verticalVelocity") < 0);
		assertTrue(d.host.runUntil(() -> p.getMotionState() == 0, 5000));
		assertEquals(ground, p.getY());
	}
}
