/*
 * Runs purchases through the Utils payment SDK. initPayment derives a game flag from the app's
 * manifest meta-data and initialises the SDK with it. startPay remembers the order and pays by
 * product code, and PayResultListener maps the reported state to a PaymentListener call.
 */
package com.payment.sdk;

import android.content.Context;

import com.android.lib.StringUtils;
import com.android.lib.device.PackageInfoHelper;
import com.payment.OrderInfo;
import com.payment.PaymentBase;
import com.unicom.dcLoader.Utils;

public class UnipayPayment extends PaymentBase {

	private static final String METADATA_PACKAGE_TYPE_KEY = "UNIPAY_PACKAGE_TYPE";
	private OrderInfo mOrderInfo;

	public UnipayPayment(PaymentListener listener) {
		super(listener);
	}

	@Override
	public boolean initPayment(Context context) {
		super.initPayment(context);

		String packageType = PackageInfoHelper.getMetaData(context,
				context.getPackageName(), METADATA_PACKAGE_TYPE_KEY);

		// A missing or blank value, or any value other than "1", gives flag 0; for example "1"
		// gives 1 and "0" gives 0.
		boolean isGame = false;
		if (!StringUtils.isBlank(packageType)) {
			isGame = packageType.equals("1");
		}

		int gameFlag = isGame ? 1 : 0;
		Utils.getInstances().initSDK(context, gameFlag);
		return true;
	}

	@Override
	public void startPay(Context context, OrderInfo info, Boolean more) {
		mOrderInfo = info;

		if (info != null) {
			Utils.getInstances().pay(context, info.productCode,
					new PayResultListener());
		}
	}

	public class PayResultListener implements Utils.UnipayPayResultListener {

		@Override
		public void PayResult(String paycode, int thisTimePayState,
				String leftMonth) {

			// State 2 reports a failure with 2 as the code, 3 reports a cancel, and 9 and 15
			// report success; any other state calls no listener method.
			switch (thisTimePayState) {
			case 2:
				mListener.onFailure(mOrderInfo, thisTimePayState);
				break;
			case 3:
				mListener.onCancel(mOrderInfo);
				break;
			case 9:
				mListener.onSuccess(mOrderInfo);
				break;
			case 15:
				mListener.onSuccess(mOrderInfo);
				break;
			}

		}
	}
}
