package com.raldato.turbo.level;

import static com.raldato.turbo.level.MapSteps.get;
import static com.raldato.turbo.level.MapSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.scene.MainScreen;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: spring cleared without its stars, summer offers its unlock purchase (item 6). */
@RunWith(RobolectricTestRunner.class)
public class UnlockSeasonTest {

	@Test
	public void lockedSummerOffersItsPurchase() {
		MapSteps.veteran().putInt("0E", 15).putInt("M5", 1).commit();
		GameHost host = GameHost.atMainMenu();
		MainScreen map = MapSteps.toMap(host);
		StageView summer = ((StageView[]) get(map, "firstPanel.stageSlots"))[2];
		assertEquals(2, get(map, "firstPanel.currentStage"));
		assertTrue(summer.isLocked());
		ResultOverlay offer = (ResultOverlay) get(map, "overlay");
		String wallet = GameHost.wallet();

		// not paid: the offer closes, summer stays locked
		host.tap(400, 240);
		assertTrue(offer.isVisible());
		assertEquals(ResultOverlay.OverlayState.UnlockStageSummer, GameHost.get(ResultOverlay.class, "state"));
		tap(host, get(offer, "confirmButton"));
		host.frames(5);
		assertFalse(offer.isVisible());
		assertTrue(summer.isLocked());
		assertEquals(wallet, GameHost.wallet());
		assertFalse((Boolean) get(map, "showingSecond"));

		// paid: summer opens, and its level list with it
		SMSPurchase.setPaid(true);
		host.tap(400, 240);
		tap(host, get(offer, "confirmButton"));
		host.frames(5);
		assertEquals(1, PrefsStore.getInt("0U0"));
		assertFalse(summer.isLocked());
		host.tap(400, 240);
		host.frames(10);
		assertEquals(2, get(map, "secondPanel.page"));
	}
}
