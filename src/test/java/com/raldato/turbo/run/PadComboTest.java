package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.scene.PrizeReveal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PadComboTest {

	/** Speed pads speed the runner up, jump pads throw it high; pads taken in a row show a combo. */
	@Test
	public void speedAndJumpPadsInARowCountACombo() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		Object banner = RunDriver.get(d.hud(), "comboBanner");
		d.frames(10);
		int speed = p.getForwardSpeed();

		cross(d, 0);
		assertEquals(1, p.getActionState());
		assertEquals(0, RunDriver.getInt(RunDriver.get(d.hud(), "countdownBadge"), "mode")); // speed countdown
		cross(d, 0);
		assertEquals(1, p.getActionState());
		assertEquals(0, RunDriver.getInt(banner, "comboType"));
		assertEquals(2, RunDriver.getInt(banner, "comboCount"));
		d.frames(10);
		assertTrue(p.getForwardSpeed() > speed);

		cross(d, 2);
		assertEquals(4, p.getActionState()); // super jump
		int ground = p.getY();
		d.frames(5);
		assertTrue(p.getY() > ground + 100);
		// a second jump pad where the runner comes down
		assertTrue(d.steps(10, () -> RunDriver.getInt(p, "verticalVelocity") < 0 && p.getY() < ground + 40, 5000));
		d.padAhead(2, 5);
		assertTrue(d.steps(10, () -> RunDriver.getInt(p, "verticalVelocity") > 0, 500));
		assertEquals(4, p.getActionState());
		assertEquals(2, RunDriver.getInt(banner, "comboType"));
		assertEquals(2, RunDriver.getInt(banner, "comboCount"));
	}

	/** Lays a pad just ahead and runs over it (putting away the help card the first one brings). */
	static void cross(RunDriver d, int padType) {
		d.padAhead(padType, 20);
		assertTrue(d.host.runUntil(() -> (Boolean) RunDriver.get(d.player(), "eventHandled"), 2000));
		if (PrizeReveal.isActive()) {
			d.dismissCard();
		}
	}
}
