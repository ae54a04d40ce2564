/*
 * Provides a lazily created singleton: the nested Holder class builds the single instance the
 * first time getInstance is called. isEnabled always returns false and reset does nothing. The
 * static fields hold shared flags, timing values and a reward label.
 */
package com.raldato.turbo;

import com.raldato.ui.TextLabel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssetStore {
	private static boolean firstRun = true;
	private static long sessionStart = 0L;
	private static int counter = 0;
	private static long elapsed = 0L;
	private static String lastTag = null;
	private static long lastTime = 0L;
	public static boolean loaded = false;
	public static TextLabel rewardLabel = null;

	private final transient ExecutorService executor = Executors.newSingleThreadExecutor();
	
	public static AssetStore getInstance() {
		return Holder.instance;
	}
	
	public boolean isEnabled() {
		return false;
	}

	private static class Holder {
		public static final AssetStore instance = new AssetStore();
	}

	public void reset() {

	}
}
