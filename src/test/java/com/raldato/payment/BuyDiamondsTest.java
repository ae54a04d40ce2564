package com.raldato.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.scene.MainMenuScene;
import com.raldato.turbo.scene.SceneManager;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Item 0 from the main menu's shop: pack button, confirmation overlay, billing, grant. */
@RunWith(RobolectricTestRunner.class)
public class BuyDiamondsTest {
	private GameHost host;

	/** Taps the middle of a Button2 (scene coordinates, y up), shifted as its layer shifts touches. */
	private void tap(Object button, float dx, float dy) {
		RectF b = (RectF) GameHost.get(button, "bounds");
		host.tap(b.centerX() + dx, GameHost.HEIGHT - (b.centerY() + dy));
	}

	@Test
	public void aPackIsCancelledWhenNotPaidAndGrantedWhenPaid() {
		host = GameHost.atMainMenu();
		host.runUntil(() -> !(Boolean) GameHost.get(SceneManager.class, "switching"), 5000);
		Object menu = host.scene();
		tap(GameHost.get(GameHost.get(menu, "giftPanel"), "noButton"), 0, 0);
		tap(GameHost.get(menu, "shopButton"), 0, 0);
		Object shop = GameHost.get(menu, "dialogPanel");
		assertTrue((Boolean) GameHost.get(shop, "active"));
		Object overlay = GameHost.get(shop, "overlay");
		Object promo = ((Object[]) GameHost.get(shop, "chargeIcons"))[0];
		Object pack = GameHost.get(((Object[]) GameHost.get(promo, "items"))[0], "button");
		String wallet = GameHost.wallet();

		// the overlay's close badge cancels without billing
		tap(pack, 80, 44);
		assertTrue((Boolean) GameHost.get(overlay, "visible"));
		tap(GameHost.get(overlay, "closeButton"), 0, 0);
		assertFalse((Boolean) GameHost.get(overlay, "visible"));

		// pay: the stand-in answers "not paid", the cancel handler runs, the game goes on
		tap(pack, 80, 44);
		tap(GameHost.get(overlay, "chargeButton"), 0, 0);
		assertFalse(GameState.purchaseInProgress);
		host.frames(10);
		assertEquals(wallet, GameHost.wallet());
		assertEquals(0, PrefsStore.getInt("Otbg"));
		assertTrue(host.scene() instanceof MainMenuScene);

		// paid: 40 diamonds, doubled on the first recharge, and the purchase recorded
		SMSPurchase.setPaid(true);
		int diamonds = GameState.diamonds;
		tap(pack, 80, 44);
		tap(GameHost.get(overlay, "chargeButton"), 0, 0);
		host.frames(2);
		assertEquals(diamonds + 80, GameState.diamonds);
		assertEquals(1, PrefsStore.getInt("RT"));
		assertEquals(1, PrefsStore.getInt("Otbg"));

		// the shop's confirm button closes it
		tap(GameHost.get(shop, "confirmButton"), 0, 0);
		assertFalse((Boolean) GameHost.get(shop, "active"));
	}
}
