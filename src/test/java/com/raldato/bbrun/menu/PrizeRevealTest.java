package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.scene.MainScreen;
import com.raldato.turbo.scene.PrizeReveal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrizeRevealTest {

	@Test
	public void modeUnlockedCardShowsOnceOnTheMapAndATapClosesIt() {
		PrefsStore.init(RuntimeEnvironment.getApplication());
		PrefsStore.putInt("0E", 15); // a save with spring's 15 levels cleared
		GameHost host = GameHost.atMainMenu();
		host.tap(582, 138); // no to the gift pack
		host.tap(56, 253); // start: the map
		assertTrue(host.runUntil(PrizeReveal::isActive, 10000));
		assertTrue(host.scene() instanceof MainScreen);
		assertEquals(5, GameHost.get(PrizeReveal.class, "prizeIndex"));
		assertEquals(1, PrefsStore.getInt("M5"));

		host.frames(20); // it takes taps after half a second
		host.tap(682, 78); // its button
		host.frames(20);
		assertFalse(PrizeReveal.isActive());
	}
}
