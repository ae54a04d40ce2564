package com.raldato.bbrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameState;
import com.raldato.turbo.hud.LevelPanel;
import com.raldato.turbo.hud.ScoreHud;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.MainScreen;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result board's buttons, and its star and gold awards: first place, a replay, a failed race. */
@RunWith(RobolectricTestRunner.class)
public class ResultButtonsTest {

	@Test
	public void retryReplaysMenuGoesToTheMapUpgradeOpensThePrepScreen() {
		RunDriver run = new RunDriver().start(0, 0);
		int diamonds = GameState.diamonds;
		int coins = GameState.coins;
		run.rivalsAhead(0);
		run.finishLineAhead();
		LevelPanel board = run.board();
		ScoreHud hud = (ScoreHud) run.hud("scoreHud");
		assertEquals(1, hud.getScore());
		assertEquals(7, GameState.starMasks[0]); // three stars, five diamonds
		assertEquals(diamonds + 5, GameState.diamonds);
		assertEquals(coins + 100 + hud.getBonus(), GameState.coins);

		run.closeGift();
		run.tap(GameHost.get(board, "restartButton"));
		run.host.frames(5);
		assertTrue(run.host.scene() instanceof GameScene);
		assertFalse(GameScene.isFinished() || GameScene.isRunning());
		assertTrue((Boolean) GameHost.get(run.hud("startPanel"), "visible"));
		run.go();

		// a replay in second place: the stars were won before, nothing more is paid in diamonds
		diamonds = GameState.diamonds;
		run.rivalsAhead(1);
		run.finishLineAhead();
		run.board();
		assertEquals(7, GameState.starMasks[0]);
		assertEquals(diamonds, GameState.diamonds);
		run.tap(GameHost.get(board, "menuButton"));
		assertTrue(run.host.runUntil(() -> run.host.scene() instanceof MainScreen, 20000));

		// sixth of six on the newest level: no star, the level stays locked; upgrade opens the prep screen
		GameState.maxLevel = 4;
		run.start(0, 4);
		coins = GameState.coins;
		run.rivalsAhead(5);
		run.finishLineAhead();
		run.board();
		assertEquals(6, hud.getScore());
		assertEquals(0, GameState.starMasks[4]);
		assertEquals(4, GameState.maxLevel);
		assertEquals(coins + 25 + hud.getBonus(), GameState.coins);
		run.tap(GameHost.get(board, "extraButtonLeft"));
		assertTrue(run.host.runUntil(() -> run.host.scene() instanceof StageSelectScene, 20000));
		assertEquals(0, GameHost.get(run.host.scene(), "selectedIndex"));
	}
}
