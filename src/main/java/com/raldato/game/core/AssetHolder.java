/*
 * One-time global setup: the first init call records the screen size, caches the AssetManager for
 * static access, and sets the uniform scaler's reference size.
 */
package com.raldato.game.core;

import android.app.Activity;
import android.content.res.AssetManager;
import android.view.Display;

import com.raldato.game.layout.ScreenSize;
import com.raldato.sprite.scale.UniformScaler;

public class AssetHolder {
	
	private static AssetManager assets;
	private static boolean initialized = false;

	/**
	 * Returns null until init has run.
	 */
	public static AssetManager getAssets() {
		return assets;
	}

	public static void init(Activity activity) {
		// The display is queried on every call, but later calls change nothing.
		Display display = activity.getWindowManager().getDefaultDisplay();
		if (!initialized) {
			ScreenSize.setScreenSize(display.getWidth(), display.getHeight(),
					true);
			assets = activity.getAssets();
			UniformScaler.instance.setSize(800.0f, 480.0f);
			initialized = true;
		}
	}

}
