/*
 * Runs purchases through the SMS purchase SDK. initPayment configures the shared SDK instance with
 * credentials from ConfigReader and registers one result callback. startPay remembers the order
 * and submits its product code, and the SDK then calls onBillingFinish, which reports success or
 * failure for the remembered order. onResume and onPause forward to MobileAgent.
 */
package com.payment.sdk;

import android.content.Context;

import com.android.lib.Logger;
import com.android.lib.StringUtils;
import com.android.lib.config.ConfigReader;
import com.chinaMobile.MobileAgent;
import com.payment.OrderInfo;
import com.payment.PaymentBase;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class MMsmsBillingPayment extends PaymentBase {

	/**
	 * Static, so every instance shares and reassigns the same SDK handle.
	 */
	private static SMSPurchase mPurchase;
	private OnSMSPurchaseListener mPayResultCallback;

	/**
	 * Set by the latest startPay and read by the callback, so an order started before the previous
	 * result arrives replaces the order that result is reported against.
	 */
	private OrderInfo mOrderInfo;

	public MMsmsBillingPayment(PaymentListener listener) {
		super(listener);
	}

	@Override
	public boolean initPayment(Context context) {
		super.initPayment(context);

		String appId = ConfigReader.getMmbillingAppId();
		String appKey = ConfigReader.getMmbillingAppKey();

		mPayResultCallback = new PayResultCallback();

		mPurchase = SMSPurchase.getInstance();
		// Each SDK call is wrapped separately so a failure in setAppInfo still lets smsInit run;
		// errors are only printed, and initPayment returns true either way.
		try {
			mPurchase.setAppInfo(appId, appKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mPurchase.smsInit(context, mPayResultCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public void startPay(Context context, OrderInfo info, Boolean more) {
		// info must be non-null. An order with a null product code is still remembered but is
		// never submitted, so no callback follows for it.
		final String productCode = info.productCode;

		mOrderInfo = info;
		if (productCode != null) {
			try {
				mPurchase.smsOrder(context, productCode, mPayResultCallback);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onResume(Context context) {
		MobileAgent.onResume(context);
		Logger.info("MobileAgent.onResume(context)");
	}

	@Override
	public void onPause(Context context) {
		MobileAgent.onPause(context);
		Logger.info("MobileAgent.onPause(context)");
	}

	private class PayResultCallback implements OnSMSPurchaseListener {

		@Override
		public void onInitFinish(int code) {
			Logger.info("====PayResultCallback::onInitFinish====");
		}

		@Override
		public void onBillingFinish(int code, HashMap arg1) {
			Logger.info("====PayResultCallback::onBillingFinish" + "  code:"
					+ code + "  result:" + SMSPurchase.getReason(code));
			// 1001: billing succeeded
			if (1001 == code) {
				// The result map may be null; its Paycode and TradeID entries are only logged and
				// are never passed to the listener.
				if (arg1 != null) {
					String paycode = (String) arg1.get("Paycode");
					if (!StringUtils.isBlank(paycode)) {
						Logger.info("计费点代码: " + paycode);
					}

					final String tradeID = (String) arg1.get("TradeID");
					if (!StringUtils.isBlank(tradeID)) {
						Logger.info("tradeID: " + tradeID);
					}

				}

				mListener.onSuccess(mOrderInfo);

			} else {

				// Any code other than 1001 reaches the listener unchanged as the failure code.
				mListener.onFailure(mOrderInfo, code);
			}

		}
	}
}
