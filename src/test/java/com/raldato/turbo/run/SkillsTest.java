package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameState;
import com.raldato.turbo.gameplay.Runner;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

	/**
	 * The freeze skill freezes every rival, the unfreeze skill thaws the player, each for one charge; with no charge
	 * left the skill offers a purchase, which (not paid) puts the run on hold until its 3-2-1 is over.
	 */
	@Test
	public void skillsSpendChargesAndOfferAPurchaseWhenNoneAreLeft() {
		RunDriver d = RunDriver.running();
		Runner p = d.player();
		Runner rival = d.rivals().get(0);
		Object hud = d.hud();
		int freezes = GameState.tickets;
		int thaws = GameState.unlockPoints;
		assertTrue(freezes > 0 && thaws > 0);
		d.play(10);

		d.tap(RunDriver.get(hud, "freezeSkillButton"));
		assertEquals(2, rival.getActionState());
		assertEquals(freezes - 1, GameState.tickets);

		int speed = p.getForwardSpeed();
		p.triggerAction(1, rival); // hit by a snow ball
		d.tap(RunDriver.get(hud, "unfreezeSkillButton"));
		assertEquals(0, p.getActionState());
		assertTrue(p.getForwardSpeed() > speed); // thawed with a dash
		assertEquals(thaws - 1, GameState.unlockPoints);

		for (int left = freezes - 1; left > 0; left--) {
			d.play(65); // the skill's 3 s cooldown
			d.tap(RunDriver.get(hud, "freezeSkillButton"));
			assertEquals(left - 1, GameState.tickets);
		}
		d.play(65);
		d.tap(RunDriver.get(hud, "freezeSkillButton")); // none left: the offer
		assertFalse(GameScene.isRunning());
		Object offer = RunDriver.get(d.scene(), "ui");
		assertTrue(((ResultOverlay) offer).isVisible());
		int x = p.getX();
		d.frames(10);
		assertEquals(x, p.getX()); // the run waits
		d.tap(RunDriver.get(offer, "confirmButton")); // pay: not paid
		assertTrue(d.host.runUntil(GameScene::isRunning, 10000)); // 3-2-1, then the run goes on
		assertEquals(0, GameState.tickets);
		d.play(10);
		assertTrue(p.getX() > x);

		DifficultyConfig.addUnlockPoints(-GameState.unlockPoints);
		p.triggerAction(1, rival);
		d.tap(RunDriver.get(hud, "unfreezeSkillButton"));
		assertFalse(GameScene.isRunning());
		d.tap(RunDriver.get(offer, "cancelButton")); // close the offer
		assertTrue(d.host.runUntil(GameScene::isRunning, 10000));
		assertEquals(0, GameState.unlockPoints);
	}
}
