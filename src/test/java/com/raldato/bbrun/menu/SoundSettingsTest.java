package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.raldato.bbrun.GameHost;
import com.raldato.game.core.GameFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundSettingsTest {

	@Test
	public void musicAndEffectButtonsSwitchTheSoundAndANewStartKeepsTheSettings() {
		GameHost host = GameHost.atMainMenu();
		host.tap(582, 138); // no to the gift pack
		assertEquals("cover (playing)", host.music());
		host.tap(56, 438); // music off
		assertEquals("cover (silent)", host.music());
		host.tap(136, 438); // sound effects off
		assertFalse(GameFlags.effects);

		// a new process: the flags start on, the game reads the saved settings
		GameFlags.music = GameFlags.effects = true;
		host = GameHost.atMainMenu();
		host.tap(582, 138);
		assertEquals("cover (silent)", host.music());
		assertFalse(GameFlags.effects);
		host.tap(56, 438); // music on again
		assertEquals("cover (playing)", host.music());
	}
}
