/*
 * Shared activity base that publishes the most recently created instance as a static context. In
 * onCreate it configures logging from the build config, initializes Umeng analytics and online
 * config, and forwards resume and pause to analytics.
 */
package com.raldato.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.android.lib.Logger;
import com.android.lib.config.ConfigReader;
import com.umeng.UmengImpl;

public class BaseActivity extends Activity {
	
	private static Context appContext;
	
	public BaseActivity() {
		
	}

	public static Context getAppContext() {
		return appContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = this;
		
        Logger.setEnabled(ConfigReader.isDebugBuild(this));
		Logger.setTag(ConfigReader.getLogTag());
	
		UmengImpl.init(this);
		UmengImpl.OnlineConfig.init(this);
		initSettings();
	}

	private void initSettings() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The context is cleared only if it still points to this instance, so a newer activity's
		// context is not wiped.
		if (appContext == this) appContext = null;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UmengImpl.Analytics.onResume(this);
	}

	@Override
	protected void onPause() {
		UmengImpl.Analytics.onPause(this);
		super.onPause();
	}
	
}
