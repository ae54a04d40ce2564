package com.raldato.bbrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameState;
import com.raldato.turbo.hud.LevelPanel;
import com.raldato.turbo.hud.ScoreHud;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultBoardTest {

	@Test
	public void finishInSecondPlaceSavesStarsBestsAndGoldThenNextLevelOpensItsPrepScreen() {
		RunDriver run = new RunDriver().start(0, 0);
		int coins = GameState.coins;
		int diamonds = GameState.diamonds;
		run.rivalsAhead(1);
		run.finishLineAhead();
		LevelPanel board = run.board();

		assertEquals(2, ((ScoreHud) run.hud("scoreHud")).getScore());
		assertEquals(3, GameState.starMasks[0]); // goals "top 5" and "top 3": two stars
		assertEquals(2, GameState.totalStars);
		assertEquals(diamonds + 2, GameState.diamonds);
		assertEquals(1, GameState.maxLevel);
		assertEquals(coins + 60 + ((ScoreHud) run.hud("scoreHud")).getBonus(), GameState.coins);
		assertTrue(GameState.bestTimes[0] > 0);
		assertEquals(3, run.saved("0A0"));
		assertEquals(2, run.saved("0I0"));
		assertEquals(GameState.bestTimes[0], run.saved("0H0"));
		assertEquals(1, run.saved("0E"));
		assertEquals(2, run.saved("D"));
		assertEquals(GameState.coins, run.saved("C"));

		run.closeGift();
		run.tap(GameHost.get(board, "nextButton"));
		assertTrue(run.host.runUntil(() -> run.host.scene() instanceof StageSelectScene, 20000));
		assertEquals(1, GameState.currentLevel);
	}
}
