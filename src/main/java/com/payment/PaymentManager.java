/*
 * Static facade that holds one payment backend for the whole process. initialize must run first:
 * it builds a DefaultPayment with the given listener and initialises it. Every other call forwards
 * to that instance and does nothing while none exists.
 */
package com.payment;

import android.content.Context;
import android.content.Intent;

public class PaymentManager {

	private static PaymentBase instance;

	public static boolean isSupported(Context context) {
		return DefaultPayment.isSupported(context);
	}

	/**
	 * Only the first call creates the backend; later calls keep the original listener, skip
	 * initialisation and still return true.
	 */
	public static boolean initialize(Context context, PaymentBase.PaymentListener listener) {
		if (instance == null) {
			instance = new DefaultPayment(listener);
			if (instance != null) {
				instance.initPayment(context);
			}
		}
		return true;
	}

	/**
	 * instance stays set afterwards, so a later initialize reuses the same backend instead of
	 * building a new one.
	 */
	public static void destroy(Context context) {
		if (instance != null) {
			instance.onDestroy(context);
		}
	}

	public static void resume(Context context) {
		if (instance != null) {
			instance.onResume(context);
		}
	}

	public static void pause(Context context) {
		if (instance != null) {
			instance.onPause(context);
		}
	}

	public static void handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (instance != null) {
			instance.onActivityResult(requestCode, resultCode, data);
		}
	}

	public static void exit(Context context, PaymentBase.ExitListener listener) {
		if (instance != null) {
			instance.onExit(context, listener);
		}
	}

	public static void pay(Context context, OrderInfo order, Boolean more) {
		if (instance != null) {
			instance.startPay(context, order, more);
		}
	}

	public static void showMore(Context context) {
		if (instance != null) {
			instance.showMore(context);
		}
	}
	
	/**
	 * Before initialize this returns false, not the backend's default of true.
	 */
	public static boolean isMusicEnabled() {
		if (instance != null) {
			return instance.isMusicEnabled();
		}
		return false;
	}
}
