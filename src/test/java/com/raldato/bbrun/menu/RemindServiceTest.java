package com.raldato.bbrun.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.raldato.bbrun.GameHost;
import com.raldato.turbo.RemindService;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class RemindServiceTest {

	@Test
	public void remindsThatTheHeartsAreFullWhileTheGameIsAwayAndStopsWhenItComesBack() {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager notices = shadowOf(manager);
		// the system restarts the service in a new process, before any activity
		ServiceController<RemindService> service = Robolectric.buildService(RemindService.class).create();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
		assertEquals("熊孩子的心心已经满了，快来和我一起玩吧！", notices.getNotification(101101101).tickerText.toString());

		// the game comes back while the service runs: it stops the service
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, RemindService.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
		GameHost host = new GameHost(false);
		assertEquals(RemindService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		service.destroy();
		manager.cancelAll();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
		assertEquals(0, notices.size());

		// it goes away again: the service is started
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.emptyList());
		shadowOf(app).clearStartedServices();
		host.controller.pause();
		assertEquals(RemindService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
