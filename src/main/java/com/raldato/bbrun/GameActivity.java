/*
 * Hosts the game as a subclass of GameActivity2 and keeps the last created instance in a static
 * field. It drives RemindService across the activity lifecycle. onCreate starts the service and
 * sets up the version configuration. onPause and onDestroy start the service again if no running
 * instance is found, and onResume stops it when one is running, so it runs while the game is out
 * of view. On two channel versions, pause and resume are also forwarded to PaymentManager.
 */
package com.raldato.bbrun;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.android.lib.Logger;
import com.raldato.turbo.GameActivity2;
import com.raldato.turbo.RemindService;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.config.VersionConfig.ChannelVersion;
import com.raldato.turbo.scene.ShareScreen;
import com.payment.PaymentManager;

import java.util.List;

public class GameActivity extends GameActivity2 {
	public static Activity activity;
	public static Intent serviceIntent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		Logger.debug("############### onCreate ");
		serviceIntent =new Intent(GameActivity.this, RemindService.class);
		this.startService(serviceIntent);
		
		showDeviceInfo();
		
		VersionConfig.setupActivity(this);
	}
	
	/**
	 * Scans up to 100 running services reported by ActivityManager and returns true on the first
	 * whose class name equals serviceClassName exactly; an empty list yields false.
	 */
	public static boolean isServiceRunning(Context context, String serviceClassName) {
	       final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	       final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(100);     
	       
	       boolean isRunning = false;
	       if(services.size()>0){
	    	   for (int i = 0; i < services.size(); i++) {
	    		   if (services.get(i).service.getClassName().equals(serviceClassName)) {
	    			   isRunning = true;
	    			   break;
	    		   }
	    	   }
	       }
	       return isRunning;
	   }	

	@Override
	protected void onPause() {
		super.onPause();
		if(VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING
				|| VersionConfig.currentVersion ==ChannelVersion.VER_QIQI_MM_3NET
				){
			PaymentManager.pause(this);
		}		
		
		Logger.debug("############### onPause ");
		{
			 // The service is started only when no running instance with this class name is found.
			 boolean flag = isServiceRunning(activity, "com.raldato.turbo.RemindService");
			 if(!flag){
				 GameActivity.this.startService(serviceIntent);
			 }
		}		
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.debug("############### onDestroy ");
		boolean flag = isServiceRunning(activity, "com.raldato.turbo.RemindService");
		 if(!flag){
			 GameActivity.this.startService(serviceIntent);
		 }   
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(VersionConfig.currentVersion ==ChannelVersion.VER_QIQI_MMSMSBILLING
				|| VersionConfig.currentVersion == ChannelVersion.VER_QIQI_MM_3NET
				){		
			PaymentManager.resume(this);
		}	
		
		boolean flag = isServiceRunning(activity, "com.raldato.turbo.RemindService");
		Logger.debug("############### onResume flag = "+flag);
		// Stopping the service while the game is in the foreground also cancels its pending
		// reminder, since the service's onDestroy removes the scheduled task.
		if(flag){
			stopService(serviceIntent);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ShareScreen.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Finishes the activity stored by onCreate; does nothing if no activity has been created yet.
	 */
	public static void initSettings() {
		if (activity != null) {
			activity.finish();
		}
	}
	
	private void showDeviceInfo(){
		String andid = Settings.System.getString(getContentResolver(),Settings.System.ANDROID_ID);
		String brandName = Build.MODEL;
	}
}
