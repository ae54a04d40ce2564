package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.gameplay.Runner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComboRulesTest {

	/** A combo counts pads taken while the last pad's effect lasts, and starts over once it has run out. */
	@Test
	public void combosCountPadsWithinTheEffectAndStartOverAfterIt() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		Object banner = RunDriver.get(d.hud(), "comboBanner");
		d.frames(10);

		for (int count = 1; count <= 3; count++) {
			PadComboTest.cross(d, 0);
			assertEquals(count - 1, RunDriver.getInt(p, "comboIndex"));
		}
		assertEquals(3, RunDriver.getInt(banner, "comboCount"));
		int boost = RunDriver.getInt(p, "speedBoostTime");
		assertTrue(d.steps(50, () -> p.getActionState() == 0, boost + 100)); // the boost ran out
		assertFalse((Boolean) RunDriver.get(banner, "visible"));
		PadComboTest.cross(d, 0);
		assertEquals(0, RunDriver.getInt(p, "comboIndex"));

		PadComboTest.cross(d, 2);
		assertEquals(0, RunDriver.getInt(p, "comboStreak"));
		assertTrue(d.host.runUntil(() -> p.getMotionState() == 0, 10000)); // landing ends the super jump
		assertEquals(0, p.getActionState());
		PadComboTest.cross(d, 2);
		assertEquals(0, RunDriver.getInt(p, "comboStreak"));
	}
}
