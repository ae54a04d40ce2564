package com.raldato.turbo.level;

import static com.raldato.turbo.level.MapSteps.get;
import static com.raldato.turbo.level.MapSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.overlay.TimedNotice;
import com.raldato.turbo.scene.MainMenuScene;
import com.raldato.turbo.scene.MainScreen;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 5: browse the seasons, open spring's level list, read it, pick a level. */
@RunWith(RobolectricTestRunner.class)
public class SeasonMapTest {

	@Test
	public void browseSeasonsAndPickALevel() {
		// levels 1 and 2 done: first place in 42.5 s, fourth place in 61.3 s
		MapSteps.veteran().putInt("0E", 2).putInt("0I0", 1).putInt("0H0", 425).putInt("0I1", 4).putInt("0H1", 613).commit();
		GameHost host = GameHost.atMainMenu();
		MainScreen map = MapSteps.toMap(host);
		assertEquals(1, get(map, "firstPanel.currentStage"));

		// summer is locked: a notice, no list
		MapSteps.swipe(host, -200);
		assertEquals(2, get(map, "firstPanel.currentStage"));
		host.tap(400, 240);
		assertTrue(((TimedNotice) get(map, "firstPanel.hintOverlay")).getVisible());
		assertEquals("请先通关“熊宝森林”", GameHost.get(TimedNotice.class, "pendingText"));
		assertFalse((Boolean) get(map, "showingSecond"));
		MapSteps.swipe(host, 200);
		assertEquals(1, get(map, "firstPanel.currentStage"));

		host.tap(400, 240);
		assertEquals(0f, (Float) get(map, "secondPanel.scaleFactor"), 0f); // the levels grow in after a pause
		host.frames(10);
		assertEquals(1, get(map, "secondPanel.page"));
		Object[] items = (Object[]) get(map, "secondPanel.levelItems");
		assertEquals("3 stars, 42.5 s, 1st", get(items[0], "starCount") + " stars, " + get(items[0], "seconds") + "."
				+ get(items[0], "tenths") + " s, " + get(items[0], "rank") + "st");
		assertEquals(1, get(items[1], "starCount"));
		assertEquals(4, get(items[1], "rank"));
		assertFalse((Boolean) get(items[2], "locked"));
		assertTrue((Boolean) get(items[3], "locked"));
		tap(host, get(map, "secondPanel.pageToggle"));
		host.frames(2);
		assertFalse((Boolean) get(items[0], "timeMode"));

		tap(host, items[3]);
		host.frames(10);
		assertTrue(host.scene() instanceof MainScreen);
		tap(host, items[1]);
		MapSteps.reach(host, StageSelectScene.class);
		assertEquals(1, GameState.currentLevel);
		assertEquals(0, GameState.mode);
		assertEquals(0, GameState.chapter);

		// back: level list, map, main menu
		host.back();
		MapSteps.reach(host, MainScreen.class);
		assertTrue((Boolean) get(map, "showingSecond"));
		host.back();
		host.frames(10);
		assertFalse((Boolean) get(map, "showingSecond"));
		host.back();
		MapSteps.reach(host, MainMenuScene.class);
	}
}
