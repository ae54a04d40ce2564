package com.raldato.bbrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameState;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mm.sms.purchasesdk.SMSPurchase;

/** Revive potions are spent on the newest level; the last one ends the run unless a revive is bought. */
@RunWith(RobolectricTestRunner.class)
public class ReviveTest {

	private RunDriver run;

	private void fall() {
		GameHost.set(run.player(), "posY", -1000f);
	}

	private ResultOverlay revivePrompt() {
		ResultOverlay prompt = (ResultOverlay) GameHost.get(run.host.scene(), "ui");
		assertTrue(run.host.runUntil(prompt::isVisible, 20000));
		assertEquals(4, GameHost.get(GameScene.class, "gameStatus"));
		assertEquals(ResultOverlay.OverlayState.Reborn, GameHost.get(ResultOverlay.class, "state"));
		return prompt;
	}

	@Test
	public void lastPotionEndsTheRunUnlessReviveIsBought() {
		run = new RunDriver().start(0, 0);
		DifficultyConfig.setLives(1, true);
		fall();
		run.tap(GameHost.get(revivePrompt(), "chargeButton"));
		assertTrue(run.host.runUntil(() -> run.host.scene() instanceof MainScreen, 20000));
		assertEquals(0, GameState.lives);

		// an older level spends no potion
		GameState.maxLevel = 1;
		DifficultyConfig.setLives(1, true);
		run.start(0, 0);
		fall();
		run.host.frames(60);
		assertEquals(1, GameState.lives);
		assertTrue(GameScene.isRunning());

		// bought: ten potions, three hearts, the run goes on
		run.start(0, 1);
		fall();
		ResultOverlay prompt = revivePrompt();
		int hearts = GameState.hearts;
		SMSPurchase.setPaid(true);
		run.tap(GameHost.get(prompt, "chargeButton"));
		assertTrue(run.host.runUntil(GameScene::isRunning, 20000));
		assertEquals(10, GameState.lives);
		assertEquals(hearts + 3, GameState.hearts);
		int x = run.player().getX();
		run.host.frames(100);
		assertTrue(run.player().getX() > x);
	}
}
