package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The default channel's exit dialog: stay, the exit offer (item 12) behind its middle area, quit. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

	@Test
	public void backKeyOpensTheExitDialogWithItsOfferAndQuitFinishesTheGame() {
		GameHost host = GameHost.atMainMenu();
		host.tap(582, 138); // no to the gift pack
		Object exitDialog = GameHost.get(host.scene(), "confirmPanel");
		Object offer = GameHost.get(host.scene(), "signInPanel");

		assertTrue(host.back());
		assertEquals(true, GameHost.get(exitDialog, "visible"));
		host.tap(152, 366); // stay
		assertEquals(false, GameHost.get(exitDialog, "visible"));

		host.back();
		host.tap(400, 240); // the offer area
		assertEquals(true, GameHost.get(offer, "visible"));
		host.back(); // the back key leaves the offer up
		assertEquals(true, GameHost.get(offer, "visible"));
		assertEquals(false, GameHost.get(exitDialog, "visible"));
		int diamonds = GameState.diamonds;
		host.tap(330, 330); // buy: not paid, back to the exit dialog
		host.frames(5);
		assertEquals(false, GameHost.get(offer, "visible"));
		assertEquals(true, GameHost.get(exitDialog, "visible"));
		assertEquals(diamonds, GameState.diamonds);

		host.tap(400, 240);
		SMSPurchase.setPaid(true);
		host.tap(330, 330); // paid: the reward dialog shows the offer's items (grants: ShopItemsTest)
		host.frames(5);
		assertEquals(diamonds + 10, GameState.diamonds);
		assertEquals(true, GameHost.get(exitDialog, "showingBonus"));
		host.tap(152, 366); // closes it

		host.back();
		host.tap(512, 366); // quit
		assertTrue(host.activity.isFinishing());
	}
}
