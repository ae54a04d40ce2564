package com.raldato.turbo.scene2;

import static com.raldato.turbo.level.MapSteps.get;
import static com.raldato.turbo.level.MapSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.level.MapSteps;
import com.raldato.turbo.overlay.TimedNotice;
import com.raldato.turbo.scene.RechargeScreen;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the preparation screen's shop button exchanges diamonds for gold or hearts. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
	private GameHost host;
	private Object[] offers;

	/** Taps an offer of the exchange tab, whose layer sits at (80, 44) in the dialog. */
	private void exchange(int offer) {
		RectF b = (RectF) get(offers[offer], "button.bounds");
		tap(host, new RectF(b.left + 80, b.top + 44, b.right + 80, b.bottom + 44));
	}

	@Test
	public void diamondsBuyGoldAndHearts() {
		MapSteps.veteran().putLong("X", 1).putInt("Md", 25).putInt("C", 300).putInt("Y", 4).commit();
		host = GameHost.atMainMenu();
		StageSelectScene prep = MapSteps.toPrep(host);
		tap(host, ((Object[]) get(prep, "tabButtons"))[3]);
		RechargeScreen shop = (RechargeScreen) get(prep, "promptPanel");
		assertTrue(shop.isActive());
		assertEquals(1, GameHost.get(RechargeScreen.class, "selectedIndex"));
		offers = (Object[]) get(((Object[]) get(shop, "chargeIcons"))[1], "items");

		// 1000 gold for 10 diamonds, then 10 hearts for 10 diamonds
		exchange(0);
		assertEquals(15, GameState.diamonds);
		assertEquals(1300, GameState.coins);
		exchange(3);
		assertEquals(5, GameState.diamonds);
		assertEquals(14, GameState.hearts);

		// 5 diamonds are not enough for 1000 gold: the diamond packs tab, a notice, nothing spent
		exchange(0);
		assertEquals(0, GameHost.get(RechargeScreen.class, "selectedIndex"));
		assertEquals("钻石不足，请购买！", GameHost.get(TimedNotice.class, "pendingText"));
		assertEquals(5, GameState.diamonds);
		assertEquals(1300, GameState.coins);

		tap(host, get(shop, "confirmButton"));
		assertFalse(shop.isActive());
	}
}
