package com.raldato.turbo.scene2;

import static com.raldato.turbo.level.MapSteps.get;
import static com.raldato.turbo.level.MapSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.level.MapSteps;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.PrizeReveal;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7, 8 and 11 on the first visit of the preparation screen, whose tutorial leads through them. */
@RunWith(RobolectricTestRunner.class)
public class PrepTutorialTest {
	private GameHost host;

	/** Selects a slot of a tab, reads its tip card away and buys a level with the upgrade panel. */
	private void buy(Object tab, int slot) {
		tap(host, ((Object[]) get(tab, "buttons"))[slot]);
		assertTrue(PrizeReveal.isActive());
		host.frames(10);
		tap(host, GameHost.get(PrizeReveal.class, "tapButton"));
		assertFalse(PrizeReveal.isActive());
		tap(host, get(tab, "upgradePanel.buyButton"));
	}

	@Test
	public void upgradeEquipmentAndSkillThenGo() {
		MapSteps.save().putInt("G", 1).putInt("0E", 1).commit();
		host = GameHost.atMainMenu();
		StageSelectScene prep = MapSteps.toPrep(host);
		Object[] tabs = (Object[]) get(prep, "tabButtons");

		// equipment: the shoes (type 3), first level for 500 gold
		buy(get(prep, "equipmentPanel"), 3);
		assertEquals(1, GameState.upgradeLevels[3]);
		assertEquals(1, PrefsStore.getInt("0B3"));
		assertEquals(500, GameState.coins);

		// skills: the first one (type 8), first level for 1 diamond
		tap(host, tabs[1]);
		host.frames(10);
		buy(get(prep, "skillPanel"), 7);
		assertEquals(1, GameState.upgradeLevels[8]);
		assertEquals(1, PrefsStore.getInt("0B8"));
		assertEquals(1, GameState.diamonds);

		// go
		tap(host, tabs[4]);
		MapSteps.reach(host, GameScene.class);
		assertEquals(1, PrefsStore.getInt("M25"));
		assertEquals(1, GameState.currentLevel);
	}
}
