package com.raldato.turbo.level;

import static com.raldato.turbo.level.MapSteps.get;
import static org.junit.Assert.assertEquals;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.scene.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What opens with the levels done and the stars won, as the map and the level lists count them. */
@RunWith(RobolectricTestRunner.class)
public class UnlockRulesTest {

	/** Spreads stars over the levels in order, 3 a level, as the star masks hold them. */
	private static void stars(int total) {
		for (int i = 0; i < 60; i++) {
			int n = Math.max(0, Math.min(3, total - 3 * i));
			GameState.starMasks[i] = (1 << n) - 1;
		}
	}

	@Test
	public void levelsAndStarsOpenModesLevelsAndSeasons() {
		MapSteps.veteran().commit();
		MainScreen map = MapSteps.toMap(GameHost.atMainMenu());
		LevelSelectView list = (LevelSelectView) get(map, "secondPanel");
		RecordCard[] cards = (RecordCard[]) get(list, "chapterButtons");
		LevelItem[] items = (LevelItem[]) get(list, "levelItems");
		StageView[] seasons = (StageView[]) get(map, "firstPanel.stageSlots");

		// a challenge mode opens for each 15 levels done; a level when the one before it is done
		int[][] modes = {{14, 0}, {15, 1}, {29, 1}, {30, 2}, {44, 2}, {45, 3}, {59, 3}, {60, 4}};
		for (int[] m : modes) {
			GameState.maxLevel = m[0];
			list.setPage(0);
			int open = 0;
			for (RecordCard card : cards) {
				open += (Boolean) get(card, "locked") ? 0 : 1;
			}
			assertEquals("levels done " + m[0], m[1], open);
			list.setPage(2);
			assertEquals(m[0] < 15, get(items[0], "locked"));
			assertEquals(m[0] < 16, get(items[1], "locked"));
		}

		// summer, autumn and winter open at 30, 75 and 135 stars
		GameState.maxLevel = 45;
		int[] needed = {30, 75, 135};
		for (int s = 2; s <= 4; s++) {
			stars(needed[s - 2] - 1);
			seasons[s].refresh();
			assertEquals("season " + s, true, seasons[s].isLocked());
			stars(needed[s - 2]);
			seasons[s].refresh();
			assertEquals("season " + s, false, seasons[s].isLocked());
		}
	}
}
