package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.raldato.bbrun.GameApplication;
import com.raldato.bbrun.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings popup's pages, in the telecom channel (its about page links to the carrier's store). */
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsPopupTest.Telecom.class)
public class SettingsPopupTest {

	public static class Telecom extends GameApplication {
		@Override
		public void onCreate() {
			GameHost.setChannel(this, "bearun_telecom");
			super.onCreate();
		}
	}

	@Test
	public void helpScrollsFeedbackInviteAndAboutOpenTheirScreens() {
		GameHost host = GameHost.atMainMenu();
		host.tap(582, 138); // no to the gift pack
		host.tap(218, 438); // settings button
		Object popup = GameHost.get(host.scene(), "noticePanel");
		assertEquals(true, GameHost.get(popup, "visible"));

		host.tap(352, 338); // feedback page (first tab): its button
		assertEquals("com.umeng.fb.FeedbackAgent", host.startedActivity().getAction());

		host.tap(282, 98); // invite tab, its button
		host.tap(352, 338);
		Intent sms = host.startedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertTrue(sms.getStringExtra("sms_body").contains("下载地址"));

		host.tap(432, 98); // help tab: a drag scrolls the text
		Object help = ((Object[]) GameHost.get(popup, "handlers"))[2];
		host.touch(MotionEvent.ACTION_DOWN, 400, 300);
		host.frames(2);
		host.touch(MotionEvent.ACTION_MOVE, 400, 200);
		host.frames(2);
		host.touch(MotionEvent.ACTION_UP, 400, 200);
		host.frames(2);
		assertTrue((Float) GameHost.get(help, "scrollOffset") > 0);

		host.tap(582, 98); // about tab: the store link
		host.tap(400, 400);
		assertEquals("http://www.play.cn/", host.startedActivity().getDataString());

		host.back();
		assertEquals(false, GameHost.get(popup, "visible"));
		assertFalse(host.activity.isFinishing());
	}
}
