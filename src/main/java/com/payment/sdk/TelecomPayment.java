/*
 * Runs purchases through EgamePay. initPayment initialises the SDK and keeps its context, and
 * startPay copies the order's product code and description into the request map. A fresh
 * PayResultListener per payment turns the SDK's success, failure and cancel callbacks into the
 * matching PaymentListener calls for the remembered order.
 */
package com.payment.sdk;

import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.payment.OrderInfo;
import com.payment.PaymentBase;

import java.util.HashMap;
import java.util.Map;

public class TelecomPayment extends PaymentBase {

	private OrderInfo mOrderInfo;
	private Context mContext;

	public TelecomPayment(PaymentListener listener) {
		super(listener);
	}

	@Override
	public boolean initPayment(Context context) {
		super.initPayment(context);
		mContext = context;

		EgamePay.init(context);

		return true;
	}

	@Override
	public void startPay(Context context, OrderInfo info, Boolean more) {

		mOrderInfo = info;
		if (info != null) {
			HashMap<String, String> productInfo = new HashMap<String, String>();
			productInfo.put("toolsAlias",
					info.productCode);
			productInfo
					.put("toolsDesc", info.productDesc);
			// Uses the context saved in initPayment rather than the one passed in here, so
			// initPayment must run first.
			EgamePay.pay(mContext, productInfo, new PayResultListener());
		}
	}

	public class PayResultListener implements EgamePayListener {
		@Override
		public void paySuccess(Map<String, String> params) {
			mListener.onSuccess(mOrderInfo);
		}

		@Override
		public void payFailed(Map<String, String> params, int orderIdstate) {
			mListener.onFailure(mOrderInfo, orderIdstate);
		}

		@Override
		public void payCancel(Map<String, String> params) {
			mListener.onCancel(mOrderInfo);
		}
	}
}
