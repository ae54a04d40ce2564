package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.hud.ConfirmDialog;

import api.plugin.business.SignUpActivity;
import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInAndGiftPackTest {

	@Test
	public void mainMenuPaysTheSignInDayAndSellsTheGiftPackOnce() {
		SignUpActivity.setRewardDay(6);
		GameHost host = GameHost.atMainMenu();
		assertEquals("第六天登陆，奖励钻石:20", ShadowToast.getTextOfLatestToast());
		assertEquals(22, GameState.diamonds);

		assertTrue(ConfirmDialog.isVisible()); // the gift pack is offered on the first menu
		host.tap(300, 412); // buy: not paid
		host.frames(2);
		assertFalse(ConfirmDialog.isVisible());
		assertFalse(GameState.giftClaimed);

		host.tap(96, 300); // the gift icon offers it again
		assertTrue(ConfirmDialog.isVisible());
		SMSPurchase.setPaid(true);
		host.tap(300, 412);
		host.frames(2);
		assertTrue(GameState.giftClaimed);
		assertEquals(1, PrefsStore.getInt("Sapr"));
		assertEquals(32, GameState.diamonds);
		assertEquals(2000, GameState.coins);

		host.tap(96, 300); // the icon is gone
		assertFalse(ConfirmDialog.isVisible());
	}
}
