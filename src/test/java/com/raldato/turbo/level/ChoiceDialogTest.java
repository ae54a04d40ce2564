package com.raldato.turbo.level;

import static com.raldato.turbo.level.MapSteps.get;
import static com.raldato.turbo.level.MapSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the character dialog, on the first visit of the map and from its character button. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogTest {

	@Test
	public void eachCharacterKeepsItsOwnProgress() {
		// the boy's progress from earlier sessions: 3 levels, level 1 first place, hat at 2, 6 for achievement 4
		MapSteps.save().putInt("0E", 3).putInt("0I0", 1).putInt("0B3", 2).putInt("0L4", 6).commit();
		GameHost host = GameHost.atMainMenu();
		MainScreen map = MapSteps.toMap(host);
		Object dialog = get(map, "firstPanel.infoPanel");
		host.frames(20);
		assertTrue((Boolean) get(dialog, "visible"));
		assertEquals(1, PrefsStore.getInt("G"));

		// the girl starts from nothing: level 1 goes straight to the run
		tap(host, get(dialog, "girlBounds"));
		host.frames(20);
		assertEquals(1, GameState.saveKey);
		assertEquals(1, PrefsStore.getInt("F"));
		assertEquals(0, GameState.maxLevel);
		assertEquals(0, GameState.upgradeLevels[3]);
		assertEquals(0, GameState.achievementLevels[4]);
		host.tap(400, 240);
		host.frames(10);
		tap(host, ((Object[]) get(map, "secondPanel.levelItems"))[0]);
		MapSteps.reach(host, GameScene.class);
		assertEquals(0, GameState.currentLevel);
		GameState.maxLevel = 1; // as a won run leaves it
		host.back();
		MapSteps.reach(host, MainScreen.class);
		host.back();
		host.frames(10);

		// the boy again, from the map's character button
		tap(host, get(map, "firstPanel.characterButton"));
		host.frames(20);
		tap(host, get(dialog, "boyBounds"));
		host.frames(20);
		assertEquals(0, GameState.saveKey);
		assertEquals(0, PrefsStore.getInt("F"));
		assertEquals(3, GameState.maxLevel);
		assertEquals(7, GameState.starMasks[0]);
		assertEquals(2, GameState.upgradeLevels[3]);
		assertEquals(1, GameState.achievementLevels[4]);
		assertEquals(1, GameState.girlMaxLevel);
	}
}
