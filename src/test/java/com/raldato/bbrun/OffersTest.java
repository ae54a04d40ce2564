package com.raldato.bbrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameState;
import com.raldato.turbo.hud.GiftPanel;
import com.raldato.turbo.hud.LevelPanel;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mm.sms.purchasesdk.SMSPurchase;

/** The offers after a run: the next level for sale after a failed race, the gift pack after a good one. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

	@Test
	public void nextLevelIsSoldAfterAFailedRaceAndTheGiftIsOfferedAfterAGoodOne() {
		RunDriver run = new RunDriver();
		GameState.maxLevel = 4;
		run.start(0, 4);
		run.rivalsAhead(5);
		run.finishLineAhead();
		LevelPanel board = run.board();
		int diamonds = GameState.diamonds;
		run.tap(GameHost.get(board, "extraButtonRight"));
		ResultOverlay prompt = (ResultOverlay) GameHost.get(run.host.scene(), "ui");
		assertTrue(run.host.runUntil(prompt::isVisible, 5000));
		assertEquals(ResultOverlay.ItemType.Buy_Level_6, GameHost.get(ResultOverlay.class, "item"));
		SMSPurchase.setPaid(true);
		run.tap(GameHost.get(prompt, "chargeButton"));
		assertTrue(run.host.runUntil(() -> run.host.scene() instanceof StageSelectScene, 20000));
		assertEquals(5, GameState.maxLevel);
		assertEquals(5, GameState.currentLevel);
		assertEquals(7, GameState.starMasks[4]);
		assertEquals(diamonds + 10, GameState.diamonds);
		assertEquals(5, run.saved("0E"));

		// second place on level 5: the gift pack (item 11) is offered; not bought, the board takes taps again
		SMSPurchase.setPaid(false);
		run.start(0, 5);
		run.rivalsAhead(1);
		run.finishLineAhead();
		assertTrue(run.host.runUntil(GiftPanel::isVisible, 60000));
		assertFalse((Boolean) GameHost.get(LevelPanel.class, "active"));
		run.tap(GameHost.get(run.hud("giftPanel"), "okButton"));
		assertTrue(run.host.runUntil(() -> (Boolean) GameHost.get(LevelPanel.class, "active"), 5000));
		assertFalse(GiftPanel.isVisible());
	}
}
