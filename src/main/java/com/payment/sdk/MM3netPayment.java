/*
 * Picks a concrete payment backend from the SIM subscriber ID and forwards calls to it.
 * initPayment reads the ID once, builds the matching backend with this object's listener so its
 * results reach the caller directly, and initialises it. startPay, onResume, onExit, showMore and
 * isMusicEnabled then delegate to that backend, so initPayment must run before any of them.
 */
package com.payment.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.payment.OrderInfo;
import com.payment.PaymentBase;

public class MM3netPayment extends PaymentBase {

	private PaymentBase mPayment;

	public MM3netPayment(PaymentListener listener) {
		super(listener);
	}

	@Override
	public boolean initPayment(Context context) {
		super.initPayment(context);
		initSdk(context);
		return true;
	}

	@Override
	public void startPay(Context context, OrderInfo info, Boolean more) {
		mPayment.startPay(context, info, more);
	}

	/**
	 * Prefixes are tested in order. A null or empty ID, the three prefixes in the second branch
	 * and any unmatched ID all get MMsmsBillingPayment. For example, an ID starting with "46001"
	 * gets UnipayPayment and one starting with "46003" gets TelecomPayment.
	 */
	public void initSdk(Context context) {
		String imsi = getIMSI(context);
		if (imsi == null || imsi.isEmpty()) {
			mPayment = new MMsmsBillingPayment(mListener);
			mPayment.initPayment(context);

		} else if (imsi.startsWith("46000") || imsi.startsWith("46002")
				|| imsi.startsWith("46007")) {
			mPayment = new MMsmsBillingPayment(mListener);
			mPayment.initPayment(context);

		} else if (imsi.startsWith("46001")) {
			mPayment = new UnipayPayment(mListener);
			mPayment.initPayment(context);

		} else if (imsi.startsWith("46003")) {
			mPayment = new TelecomPayment(mListener);
			mPayment.initPayment(context);

		} else {
			mPayment = new MMsmsBillingPayment(mListener);
			mPayment.initPayment(context);
		}
	}

	// get IMSI
	public String getIMSI(Context context) {
		return ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE))
				.getSubscriberId();
	}

	@Override
	public void onResume(Context context) {
		super.onResume(context);
		mPayment.onResume(context);
	}

	@Override
	public void onExit(Context context, ExitListener listener) {
		mPayment.onExit(context, listener);
	}

	@Override
	public void showMore(Context context) {
		mPayment.showMore(context);
	}
	
	@Override
	public boolean isMusicEnabled() {
		return mPayment.isMusicEnabled();
	}

}
