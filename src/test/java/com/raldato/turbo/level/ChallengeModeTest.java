package com.raldato.turbo.level;

import static com.raldato.turbo.level.MapSteps.get;
import static com.raldato.turbo.level.MapSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.MainScreen;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the tournament stage's mode cards; with 15 levels done only the first is open. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeModeTest {

	@Test
	public void pickTheOpenChallengeMode() {
		MapSteps.veteran().putInt("0E", 15).putInt("M5", 1).commit();
		GameHost host = GameHost.atMainMenu();
		MainScreen map = MapSteps.toMap(host);
		MapSteps.swipe(host, 200);
		MapSteps.swipe(host, 200);
		assertEquals(0, get(map, "firstPanel.currentStage"));
		host.tap(400, 240);
		host.frames(10);
		assertEquals(0, get(map, "secondPanel.page"));
		Object[] cards = (Object[]) get(map, "secondPanel.chapterButtons");

		tap(host, cards[1]);
		host.frames(10);
		assertTrue(host.scene() instanceof MainScreen);
		tap(host, cards[0]);
		Object prep = MapSteps.reach(host, StageSelectScene.class);
		assertEquals(1, GameState.mode);
		assertEquals(0, GameState.chapter);

		tap(host, ((Object[]) get(prep, "tabButtons"))[4]);
		MapSteps.reach(host, GameScene.class);
		assertEquals(1, GameState.mode);
	}
}
