package com.raldato.bbrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameState;
import com.raldato.turbo.hud.ChoiceOverlay;
import com.raldato.turbo.hud.LevelPanel;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gift page over the result board after the first clear of levels 1 and 2, once per player. */
@RunWith(RobolectricTestRunner.class)
public class FirstClearGiftTest {

	private RunDriver run;

	private LevelPanel clear(int level) {
		run.start(0, level);
		run.rivalsAhead(1);
		run.finishLineAhead();
		return run.board();
	}

	/** The page shows and holds the board; its close button pays and gives the board back. */
	private void giftPays(int page, int diamonds, int coins, int hearts, String pref, LevelPanel board) {
		assertTrue(run.host.runUntil(ChoiceOverlay::isVisible, 5000));
		assertEquals(page, ChoiceOverlay.choiceMode);
		diamonds += GameState.diamonds;
		coins += GameState.coins;
		hearts += GameState.hearts;
		run.tap(GameHost.get(board, "nextButton"));
		assertTrue(run.host.scene() instanceof GameScene && ChoiceOverlay.isVisible());
		assertFalse((Boolean) GameHost.get(LevelPanel.class, "active"));

		run.closeGift();
		assertFalse(ChoiceOverlay.isVisible());
		assertEquals(diamonds, GameState.diamonds);
		assertEquals(coins, GameState.coins);
		assertEquals(hearts, GameState.hearts);
		assertEquals(1, run.saved(pref));
		assertTrue((Boolean) GameHost.get(LevelPanel.class, "active"));
	}

	private void noGift() {
		run.host.frames(20);
		assertFalse(ChoiceOverlay.isVisible());
		assertTrue((Boolean) GameHost.get(LevelPanel.class, "active"));
	}

	/** The board's next button opens the next level's preparation screen. */
	private void next(LevelPanel board) {
		run.tap(GameHost.get(board, "nextButton"));
		assertTrue(run.host.runUntil(() -> run.host.scene() instanceof StageSelectScene, 20000));
	}

	@Test
	public void firstClearsOfLevelsOneAndTwoPayTheirGiftPageOnce() {
		run = new RunDriver();
		LevelPanel board = clear(0);
		giftPays(2, 5, 100, 1, "Sgr", board);
		next(board);

		board = clear(1);
		giftPays(4, 2, 1000, 2, "Ogr", board);
		run.tap(GameHost.get(board, "restartButton"));
		run.host.frames(5);
		run.go();
		run.rivalsAhead(1);
		run.finishLineAhead();
		run.board();
		noGift();

		// a new start reads the saved pages: neither shows again
		run = new RunDriver();
		board = clear(0);
		noGift();
		next(board);
		clear(1);
		noGift();
	}
}
