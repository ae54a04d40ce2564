/*
 * Provides static ad hooks that do nothing: show, hide and setListener ignore their arguments, and
 * isReady always reports true.
 */
package com.raldato.ads;

import android.content.Context;

/**
 * No-op ad hooks.
 */
public class AdManager{

	public static void setListener(AdListener listener){
	}

	public static void show(final Context context, int flag){
	}
	
	public static boolean isReady(Context context, int cash){
		return true;
	}
	
	public static void hide(final Context context, int flag){
	}
	
	
	public static interface AdListener{
	}
}
