package com.raldato.payment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.DifficultyConfig;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.scene.MainScreen;
import com.raldato.turbo.scene.RewardDialog;
import com.raldato.turbo.scene.ShareScreen;

import java.util.Arrays;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every item's whole way from startPurchase to its handler, answered "not paid", then paid. */
@RunWith(RobolectricTestRunner.class)
public class ShopItemsTest {
	// item, diamonds, gold, hearts, revive potions, freezes, unfreezes, purchase recorded
	private static final int[][] GRANTS = {
		{ 6, 10, 1000, 3, 3, 0, 0, 1 },
		{ 7, 20, 2000, 3, 3, 0, 0, 1 },
		{ 8, 30, 3000, 3, 3, 0, 0, 1 },
		{ 10, 20, 2000, 20, 0, 0, 0, 1 },
		{ 11, 10, 5000, 3, 3, 0, 0, 1 },
		{ 12, 10, 5000, 3, 3, 0, 0, 1 },
		{ 13, 0, 6000, 3, 3, 0, 0, 1 },
		{ 14, 60, 0, 3, 3, 0, 0, 1 },
		{ 15, 0, 0, 10, 3, 0, 0, 1 },
		{ 17, 10, 1000, 0, 0, 0, 0, 0 },
		{ 19, 0, 0, 3, 3, 5, 0, 1 },
		{ 20, 0, 0, 3, 3, 0, 5, 1 },
		{ 9, 0, 0, 3, 10, 0, 0, 1 },
		{ 18, 10, 1000, 3, 3, 0, 0, 0 },
	};

	private GameHost host;

	private static int[] wallet() {
		return new int[] { GameState.diamonds, GameState.coins, GameState.hearts, GameState.lives, GameState.tickets,
				GameState.unlockPoints, PrefsStore.getInt("Otbg") };
	}

	private int[] buy(int item, boolean paid) {
		SMSPurchase.setPaid(paid);
		DifficultyConfig.setLives(0, true);
		PrefsStore.putInt("Otbg", 0);
		int[] before = wallet();
		PaymentHelper.startPurchase(ShopItem.items[item]);
		assertTrue(GameState.purchaseInProgress);
		host.frames(2);
		assertFalse("item " + item + " answered", GameState.purchaseInProgress);
		int[] after = wallet();
		for (int i = 0; i < after.length; i++) {
			after[i] -= before[i];
		}
		return after;
	}

	@Test
	public void notPaidRunsTheCancelHandlerPaidGrantsWhatTheItemSays() {
		host = GameHost.atMainMenu();
		Object menu = host.scene();

		// item 16 (share master award) is granted by the share screen while it shows
		((ShareScreen) GameHost.get(menu, "eventPanel")).setActive(true);
		int diamonds = GameState.diamonds;
		assertEquals(1, buy(16, true)[6]);
		host.frames(2);
		assertEquals(diamonds + 100, GameState.diamonds);

		for (int[] grant : GRANTS) {
			int item = grant[0];
			assertArrayEquals("item " + item + " not paid", new int[7], buy(item, false));
			if (item == 12) {
				assertTrue("exit dialog", (Boolean) GameHost.get(RewardDialog.class, "visible"));
			}
			if (item == 9) {
				host.frames(20);
				assertTrue("no revive: back to the map", host.scene() instanceof MainScreen);
			}
			int maxLevel = GameState.maxLevel;
			int[] granted = buy(item, true);
			assertArrayEquals("item " + item + " paid", Arrays.copyOfRange(grant, 1, 8), granted);
			if (item >= 6 && item <= 8) {
				assertEquals("season unlocked", 1, PrefsStore.getInt(GameState.saveKey + "U" + (item - 6)));
			}
			if (item == 18) {
				assertEquals("level unlocked", maxLevel + 1, GameState.maxLevel);
			}
		}
	}
}
