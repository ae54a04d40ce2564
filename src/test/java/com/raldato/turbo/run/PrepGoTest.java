package com.raldato.turbo.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameState;
import com.raldato.turbo.scene.GameScene;
import com.raldato.turbo.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrepGoTest {

	/** Once level 1 is cleared a level opens the preparation screen; its go button opens the run's start panel. */
	@Test
	public void theGoButtonOfThePreparationScreenOpensTheRun() {
		RunDriver d = RunDriver.atLevelList();
		GameState.maxLevel = 1;
		for (int step : new int[] { 18, 19, 21, 23, 25 }) {
			GameState.flags[step] = 1; // the preparation screen's first-time guide was done before
		}
		d.pickLevel(0);
		assertTrue(d.host.runUntil(() -> d.scene() instanceof StageSelectScene, 10000));
		d.frames(10);

		d.tap(((Object[]) RunDriver.get(d.scene(), "tabButtons"))[4]);
		assertTrue(d.host.runUntil(() -> d.scene() instanceof GameScene, 10000));
		d.frames(20);
		assertEquals(0, RunDriver.getInt(GameScene.class, "gameStatus"));
		assertTrue((Boolean) RunDriver.get(RunDriver.get(d.hud(), "startPanel"), "visible"));
		d.start();
		assertTrue(GameScene.isRunning());
	}
}
