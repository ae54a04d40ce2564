package com.raldato.bbrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameState;
import com.raldato.turbo.hud.ScoreHud;
import com.raldato.turbo.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each mode's end rule, and the gold the result board pays for it (the mode's reward plus the run's bonus).
 * Mode 0 (the level's finish line) is ResultBoardTest's run.
 */
@RunWith(RobolectricTestRunner.class)
public class EndRulesTest {

	private RunDriver run;

	private ScoreHud hud() {
		return (ScoreHud) run.hud("scoreHud");
	}

	private void boardPays(int coins, int reward) {
		run.board();
		assertEquals(coins + reward + hud().getBonus(), GameState.coins);
	}

	@Test
	public void eachModeEndsByItsOwnRule() {
		run = new RunDriver();
		DifficultyConfig.addBonus(5);

		// 1 regular: the finish line; third place pays 600
		run.start(1, 0);
		int coins = GameState.coins;
		run.rivalsAhead(2);
		run.host.frames(20);
		assertFalse(GameScene.isFinished());
		run.finishLineAhead();
		boardPays(coins, 600);
		assertEquals(3, hud().getScore());
		run.closeGift(); // the first board of level 1 brings its gift page

		// 2 relay: a checkpoint adds time, time out ends; one checkpoint pays 300
		run.restart(2);
		coins = GameState.coins;
		long time = GameScene.getTimeRemaining();
		assertTrue(time > 20000 && time <= 26000);
		GameHost.set(run.player(), "posX", 10100f);
		run.host.frames(1);
		assertTrue(GameScene.getTimeRemaining() > time + 20000);
		assertEquals(1, hud().getScore());
		GameHost.set(GameScene.class, "time", 500L);
		run.host.frames(20);
		assertTrue(GameScene.isFinished());
		boardPays(coins, 300);

		// 3 timing: 90 s, time out ends; pays two thirds of the distance
		run.restart(3);
		coins = GameState.coins;
		time = GameScene.getTimeRemaining();
		assertTrue(time > 85000 && time <= 90000);
		run.host.frames(40);
		assertFalse(GameScene.isFinished());
		GameHost.set(GameScene.class, "time", 500L);
		run.host.frames(20);
		assertTrue(GameScene.isFinished() && GameScene.getMeters() > 0);
		boardPays(coins, GameScene.getMeters() * 2 / 3);

		// 4 chase: ends when first; pays 1200
		run.restart(4);
		coins = GameState.coins;
		run.host.frames(20);
		assertFalse(GameScene.isFinished());
		run.rivalsAhead(0);
		run.host.frames(2);
		assertTrue(GameScene.isFinished());
		boardPays(coins, 1200);
	}
}
