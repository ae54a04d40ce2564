package com.raldato.bbrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldato.turbo.GameState;
import com.raldato.turbo.SoundEffects;
import com.raldato.turbo.scene.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashLoadsAndShowsTheMainMenuWithItsMusic() {
		GameHost host = new GameHost(false);
		assertEquals("SplashScene", host.sceneName());
		assertTrue(host.runUntil(() -> host.scene() instanceof MainMenuScene, 60000));
		assertEquals(SoundEffects.cover, GameState.currentMusic);
		assertEquals("cover (playing)", host.music());
	}
}
