package com.raldato.bbrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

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
		// the ad overlay sits at the bottom left, over the game view
		int[] rules = ((RelativeLayout.LayoutParams) host.activity.findViewById(R.id.ad_pause).getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
		assertTrue(host.runUntil(() -> host.scene() instanceof MainMenuScene, 60000));
		assertEquals(SoundEffects.cover, GameState.currentMusic);
		assertEquals("cover (playing)", host.music());
	}
}
