/*
 * Defines the contract every payment backend follows: startPay must be implemented, while the
 * lifecycle, exit and query hooks default to doing nothing or to fixed return values that
 * subclasses override. Results are reported through the PaymentListener given at construction,
 * which subclasses reach through mListener.
 */
package com.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class PaymentBase {
	public interface PaymentListener {

		void onSuccess(OrderInfo info);

		void onFailure(OrderInfo info, int code);

		void onCancel(OrderInfo info);
	}

	/**
	 * Declares no methods; the manager and backends only pass it through to onExit.
	 */
	public interface ExitListener {

	}
	
	protected PaymentListener mListener;

	public PaymentBase(PaymentListener listener) {
		mListener = listener;
	}

	public static boolean initApplication(Context context) {
		return true;
	}

	public boolean initPayment(Context context) {
		return true;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onResume(Context context) {
	}

	public void onPause(Context context) {
	}

	public void onDestroy(Context context) {
	}

	public abstract void startPay(Context context, OrderInfo info, Boolean more);

	public void stopPay(Context context) {
	}

	public void onExit(Context context, ExitListener listener) {
	}
	
	/**
	 * Defaults to false, so a backend that does not override it reports nothing as paid.
	 */
	public boolean isPaid(Activity context, String tag) {
		return false;
	}

	public void showMore(Context context) {
	}
	
	public boolean isMusicEnabled() {
		return true;
	}
}
