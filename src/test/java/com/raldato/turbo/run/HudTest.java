package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HudTest {

	/** The top bar shows place, speed, time and score, the progress line the racers against the finish. */
	@Test
	public void theHudShowsPlaceSpeedTimeScoreAndProgress() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		Runner rival = d.rivals().get(0);
		Object top = RunDriver.get(d.hud(), "scoreHud");
		Object gauge = RunDriver.get(d.hud(), "progressGauge");
		float finish = d.track().getFinishX();
		d.play(40);

		assertEquals(2, shown(RunDriver.get(top, "placeDigits"))); // the rival started ahead
		assertEquals(p.getForwardSpeed() / 10, shown(RunDriver.get(top, "speedDigits")), 1);
		Object clock = RunDriver.get(top, "meter");
		long time = GameScene.getTimeRemaining();
		assertEquals(time, RunDriver.getInt(clock, "seconds") * 1000 + RunDriver.getInt(clock, "millis") * 100, 150);
		assertEquals(p.getX() / finish, (Float) RunDriver.get(gauge, "progress"), 0.003f);
		assertEquals(rival.getX() / finish, ((float[]) RunDriver.get(gauge, "rivalProgress"))[0], 0.003f);

		d.tap(RunDriver.get(d.hud(), "freezeSkillButton")); // the rival, frozen, falls behind
		assertTrue(d.host.runUntil(() -> shown(RunDriver.get(top, "placeDigits")) == 1, 5000));
		assertTrue(p.getX() > rival.getX());
		assertTrue((Boolean) RunDriver.get(RunDriver.get(d.hud(), "flashBanner"), "active")); // overtaken

		assertEquals(0, shown(RunDriver.get(top, "bonusDigits")));
		PadComboTest.cross(d, 0);
		int score = RunDriver.getInt(top, "bonus");
		assertTrue(score > 0);
		assertEquals(score, shown(RunDriver.get(top, "bonusDigits")));
	}

	/** The number a digit strip shows. */
	private static int shown(Object strip) {
		int[] digits = (int[]) RunDriver.get(strip, "tileIndices");
		int value = 0;
		for (int i = 0; i < RunDriver.getInt(strip, "tileCount"); i++) {
			value = value * 10 + digits[i];
		}
		return value;
	}
}
