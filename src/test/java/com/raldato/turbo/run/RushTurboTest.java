package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RushTurboTest {

	/** The rush button dashes (and thaws) for energy; a full energy bar, tapped, gives turbo and shields from items. */
	@Test
	public void theRushButtonDashesAndTheFullEnergyBarGivesTurbo() {
		RunDriver d = RunDriver.atLevelList();
		GameState.upgradeLevels[15] = 1; // the rush skill was bought
		d.pickLevel(0);
		d.host.runUntil(() -> d.scene() instanceof GameScene, 10000);
		d.frames(10);
		d.start();
		Runner p = d.player();
		Runner rival = d.rivals().get(0);
		Object hud = d.hud();
		d.frames(20);

		p.triggerAction(1, rival); // hit by a snow ball: frozen
		d.frames(5);
		int frozen = p.getForwardSpeed();
		int energy = p.getEnergy();
		RectF rush = (RectF) RunDriver.get(RunDriver.get(hud, "rushButton"), "bounds");
		d.quickTap(rush.centerX(), GameHost.HEIGHT - rush.centerY());
		assertTrue((Boolean) RunDriver.get(RunDriver.get(hud, "blinkIcon"), "running")); // the rush tips slide in
		d.frames(3);
		assertEquals(energy - RunDriver.getInt(RunDriver.get(p, "config"), "specialCost"), p.getEnergy(), 1);
		assertTrue(p.isBoosting());
		assertEquals(0, p.getActionState()); // thawed
		assertTrue(p.getForwardSpeed() > 2 * frozen);
		assertTrue(d.host.runUntil(() -> !p.isBoosting(), 3000));

		RunDriver.set(p, "energy", RunDriver.getInt(RunDriver.get(p, "config"), "fullEnergy"));
		d.play(2);
		int speed = p.getForwardSpeed();
		d.tap(RunDriver.get(hud, "energyMeter"));
		assertTrue(p.isShielded());
		assertEquals(0, p.getEnergy(), 1);
		p.triggerAction(1, rival); // items don't touch a runner in turbo
		assertEquals(0, p.getActionState());
		d.play(10);
		assertTrue(p.getForwardSpeed() > speed);
		int turbo = RunDriver.getInt(RunDriver.get(p, "config"), "shieldDuration");
		d.play(turbo / 50 - 20);
		assertTrue(p.isShielded());
		d.play(10);
		assertFalse(p.isShielded());
		assertEquals(0, RunDriver.getInt(p, "bonusSpeed"));
	}
}
