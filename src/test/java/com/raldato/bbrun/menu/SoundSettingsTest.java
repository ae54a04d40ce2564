package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldato.bbrun.GameHost;
import com.raldato.game.core.GameFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundSettingsTest {

	@Test
	public void musicAndEffectButtonsSwitchTheSoundAndTheSettingsHoldOverANewStart() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE);
		prefs.edit().putBoolean("F_M", false).commit(); // music switched off in an earlier session

		GameHost host = GameHost.atMainMenu();
		host.frames(10); // the fade-in ends
		host.tap(582, 138); // no to the gift pack
		assertEquals("cover (silent)", host.music());

		host.tap(56, 438); // music button
		assertEquals("cover (playing)", host.music());
		assertTrue(prefs.getBoolean("F_M", false));
		host.tap(56, 438);
		assertEquals("cover (silent)", host.music());
		assertFalse(prefs.getBoolean("F_M", true));

		host.tap(136, 438); // sound effects button
		assertFalse(GameFlags.music);
		assertFalse(prefs.getBoolean("F_S", true));
	}
}
