/*
 * Runs a background service that schedules one reminder task on a Handler and can post a
 * notification that opens GameActivity. On creation it compares today's day of the month with the
 * one stored under Da_S. On a new day it stores the day, clears the No_R flag and schedules the
 * task after two hours. On the same day, a No_R value of 1 delays the task by a full day instead.
 * onDestroy removes the pending task.
 */
package com.raldato.turbo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.android.lib.Logger;
import com.android.lib.device.PackageInfoHelper;
import com.raldato.bbrun.GameActivity;
import com.raldato.bbrun.R;

import java.util.Calendar;

public class RemindService extends Service {
    /**
     * Two hours in milliseconds: 1000 × 60 × 60 × 2 = 7,200,000.
     */
    private long repeatDelay = 1000 * 60 * 60 * 2 ;
    
    /**
     * One day in milliseconds, 86,400,000.
     */
    long dayInterval = 24*60*60*1000;
    private PendingIntent pendingIntent;
    private NotificationManager notificationManager;
    private Notification notification;
	private static Runnable reminderTask = null;
	static String[] messages;	
	static Handler handler;		

    public class LocalBinder extends Binder {
    }

    @Override
    public void onCreate(){
        super.onCreate();
        Logger.debug("############# service onCreates");
        PackageInfoHelper.getAppName(this
        		.getApplicationContext());

		messages = new String[3];
		messages[0]="熊孩子的心心已经满了，快来和我一起玩吧！";
		messages[1]="熊孩子的心心已经满了，快来和我一起玩吧！";
		messages[2]="熊孩子的心心已经满了，快来和我一起玩吧！";
        
        handler = new Handler();
        // PrefsStore must be initialized before the reads below.
        PrefsStore.init(getApplicationContext());
		reminderTask=new RemindRunnable(this);
		int oldDay = PrefsStore.getInt("Da_S");
		int day =Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		int reminded =PrefsStore.getInt("No_R");
		Logger.debug("############# service day = "+day);	
		// Only the day of the month is compared, so the same day number in a different month
		// counts as the same day.
		if(oldDay != day){
			PrefsStore.putInt("Da_S", day);
			PrefsStore.putInt("No_R", 0);
			handler.postDelayed(reminderTask, repeatDelay);
		}else{
			if(reminded == 1 ){
				handler.postDelayed(reminderTask, dayInterval);
			}else{
				handler.postDelayed(reminderTask, repeatDelay);
			}
		}    	
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("############# service destroy");
    	if(reminderTask!=null)handler.removeCallbacks(reminderTask);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }
    
    /**
     * Builds an auto-cancelling notification with default effects and a custom layout; tapping it
     * opens GameActivity, and contentText becomes the ticker text. The fixed id means each new
     * reminder replaces the previous one instead of adding another.
     */
    final void showNotification(String title, String contentText) {
    	RemoteViews views = new RemoteViews(this.getPackageName(), R.layout.notification_remoteview);
    	  notification = new Notification();
          notification.icon = R.drawable.icon;
          notification.tickerText = contentText;
          notification.when = System.currentTimeMillis();
          notification.defaults = Notification.DEFAULT_ALL;
          notification.flags = Notification.FLAG_AUTO_CANCEL;

          Intent intent = new Intent(getApplicationContext(), GameActivity.class);
          pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
          notification.contentView = views;    
          notification.contentIntent = pendingIntent;

          notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
          notificationManager.notify(101101101, notification);
      }
}
