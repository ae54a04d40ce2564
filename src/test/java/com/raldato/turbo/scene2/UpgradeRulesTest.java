package com.raldato.turbo.scene2;

import static com.raldato.turbo.level.MapSteps.get;
import static com.raldato.turbo.level.MapSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameClock;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.config.UpgradeTable;
import com.raldato.turbo.hud.ResultOverlay;
import com.raldato.turbo.level.MapSteps;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Upgrade price and cap, the refusal when gold is short, and the best-equipment achievement's rewards. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeRulesTest {

	@Test
	public void pricesCapShortageAndAchievementRewards() {
		// the hat at 14, the gloves at their cap 10, 40000 gold, no diamonds
		MapSteps.veteran().putLong("X", 1).putInt("C", 40000).putInt("Md", 0)
				.putInt("0B0", 14).putInt("0B1", 10).putInt("0L4", 14).commit();
		GameHost host = GameHost.atMainMenu();
		StageSelectScene prep = MapSteps.toPrep(host);
		Object equipment = get(prep, "equipmentPanel");
		Object panel = get(equipment, "upgradePanel");
		Object buy = get(panel, "buyButton");

		// hat level 15 costs 17500; reaching 15 pays achievement 4's second reward, 7 diamonds, with its notice
		assertEquals(17500, get(panel, "cost"));
		tap(host, buy);
		assertEquals(15, GameState.upgradeLevels[0]);
		assertEquals(15, PrefsStore.getInt("0B0"));
		assertEquals(22500, GameState.coins);
		assertEquals(7, GameState.diamonds);
		Object notice = get(GameHost.get(GameClock.class, "achievementNotice"), "current");
		assertEquals("4/1", get(notice, "tileX") + "/" + get(notice, "tileY"));
		tap(host, buy);
		assertEquals(16, GameState.upgradeLevels[0]);
		assertEquals(2000, GameState.coins);
		assertEquals(7, GameState.diamonds);

		// level 17 costs 23500: refused, the 6000-gold pack is offered; not paid, nothing changes
		tap(host, buy);
		host.frames(2);
		ResultOverlay offer = (ResultOverlay) get(prep, "tipPanel");
		assertTrue(offer.isVisible());
		assertEquals(ResultOverlay.ItemType.Coin_6, GameHost.get(ResultOverlay.class, "item"));
		tap(host, get(offer, "confirmButton"));
		host.frames(5);
		assertFalse(offer.isVisible());
		assertEquals(16, GameState.upgradeLevels[0]);
		assertEquals(2000, GameState.coins);

		// the gloves are at their cap: the buy button does nothing
		tap(host, ((Object[]) get(equipment, "buttons"))[1]);
		tap(host, buy);
		host.frames(2);
		assertEquals(10, GameState.upgradeLevels[1]);
		assertEquals(2000, GameState.coins);
		assertFalse(offer.isVisible());

		// achievement 4 from nothing: best equipment level 6, 15, 30 pay 3, 7, 20 diamonds, each once
		GameState.upgradeLevels = new int[21];
		GameState.achievementProgress = new int[12];
		GameState.achievementLevels[4] = 0;
		StringBuilder paid = new StringBuilder();
		for (int level = 1; level <= 32; level++) {
			int before = GameState.diamonds;
			GameState.upgradeLevels[level % 8] = level;
			UpgradeTable.updateBestEquipLevel();
			if (GameState.diamonds != before) {
				paid.append(level).append(':').append(GameState.diamonds - before).append(' ');
			}
		}
		assertEquals("6:3 15:7 30:20 ", paid.toString());
	}
}
