package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldato.bbrun.GameApplication;
import com.raldato.bbrun.GameHost;
import com.raldato.turbo.GameState;
import com.raldato.turbo.PrefsStore;
import com.raldato.turbo.config.VersionConfig;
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
		VersionConfig.purchaseAfterShare = true; // the share-master award (item 16) follows the day's three shares
		GameHost host = GameHost.atMainMenu();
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
		host.tap(562, 358); // Moments: the third platform, then item 16 is offered 3.5 s later
		host.frames(2);
		assertTrue((Long) GameHost.get(share, "shareStartTime") > 0);
		host.runUntil(() -> (Long) GameHost.get(share, "shareStartTime") == 0, 10000);
		host.frames(2);
		assertEquals(17, GameState.diamonds); // not paid: nothing more
		assertFalse(GameState.purchaseInProgress);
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
