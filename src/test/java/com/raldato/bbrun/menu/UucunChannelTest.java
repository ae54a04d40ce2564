package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;

import com.raldato.bbrun.GameApplication;
import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The UUCUN channel's main menu: more games, forum, share for diamonds; its exit dialog rates and shares. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UucunChannelTest.Uucun.class)
public class UucunChannelTest {

	public static class Uucun extends GameApplication {
		@Override
		public void onCreate() {
			GameHost.setChannel(this, "bbrun_uucun");
			super.onCreate();
		}
	}

	@Test
	public void moreGamesForumShareAndRate() {
		UMSocialService.setShareStatus(200);
		GameHost host = GameHost.atMainMenu();
		host.frames(10); // the fade-in ends
		host.tap(582, 138); // no to the gift pack

		host.tap(599, 418); // more games
		assertEquals("http://ad.partner.example/", host.startedActivity().getDataString());
		host.tap(218, 436); // forum
		assertEquals("http://m.playhub.example/", host.startedActivity().getDataString());

		Object share = GameHost.get(host.scene(), "eventPanel");
		host.tap(599, 343); // share button
		assertEquals(true, GameHost.get(share, "visible"));
		host.tap(112, 358); // Sina: the day's first share pays 5 diamonds
		host.frames(2);
		assertEquals(7, GameState.diamonds);
		host.tap(112, 358); // a second one pays nothing
		host.frames(2);
		assertEquals(7, GameState.diamonds);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		host.tap(332, 366); // WeChat counts apart
		host.frames(2);
		assertEquals(12, GameState.diamonds);
		assertEquals(2, PrefsStore.getInt("SS"));
		assertEquals(1, PrefsStore.getInt("SW"));
		host.back();
		assertEquals(false, GameHost.get(share, "visible"));

		host.back(); // exit dialog: rate
		host.tap(162, 278);
		assertEquals("market://details?id=com.raldato.bbrun", host.startedActivity().getDataString());
		host.tap(452, 278); // its share button opens the share screen
		host.frames(2);
		assertEquals(true, GameHost.get(share, "visible"));
	}
}
