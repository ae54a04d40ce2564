/*
 * Activity that starts the payment SDK with a listener and forwards its own lifecycle and activity
 * results to it. startPayment turns a ShopItem into an OrderInfo and submits it. The listener then
 * reports the outcome through PaymentHelper, keyed by order.price, which carries the item index.
 */
package com.raldato.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.android.lib.Logger;
import com.android.lib.config.ConfigReader;
import com.android.lib.device.DeviceInfo;
import com.android.lib.device.PackageInfoHelper;
import com.raldato.payment.PaymentHelper;
import com.raldato.payment.ShopItem;
import com.raldato.turbo.config.VersionConfig;
import com.payment.OrderInfo;
import com.payment.PaymentBase;
import com.payment.PaymentManager;

public class PayActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The callback is created per activity. Its outcome methods use PayActivity.this for
		// config checks and toasts.
		PayCallback callback = new PayCallback();
		PaymentManager.initialize(this, callback);
	}

	private class PayCallback implements PaymentBase.PaymentListener {
		@Override
		public void onSuccess(OrderInfo order) {
			PaymentHelper.pay(order.price);
			if (ConfigReader.isDebugBuild(PayActivity.this)) {
				Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
	        }
		}

		@Override
		public void onFailure(OrderInfo order, int paycode) {
			if (ConfigReader.isDebugBuild(PayActivity.this)) {
				// In debug builds a failed payment is granted as if it succeeded, so purchase
				// flows can be tested without real billing.
				PaymentHelper.pay(order.price); // 白包测试用
				Toast.makeText(PayActivity.this, "白包测试", Toast.LENGTH_SHORT).show();
			} else {
				PaymentHelper.cancelPurchase(order.price);
				if (ConfigReader.isDebugBuild(PayActivity.this)) {
					Toast toast = Toast.makeText(PayActivity.this, "支付失败，请重试!", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
		            toast.show();
		        }
			}
		}

		@Override
		public void onCancel(OrderInfo order) {
			if (ConfigReader.isDebugBuild(PayActivity.this)) {
				PaymentHelper.pay(order.price); // 白包测试用
				Toast.makeText(PayActivity.this, "白包测试", Toast.LENGTH_SHORT).show();
			} else {
				// Outside debug builds, a cancel reverses the pending purchase for that item
				// index.
				PaymentHelper.cancelPurchase(order.price);
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		PaymentManager.resume(PayActivity.this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		PaymentManager.pause(this);
	}

	@Override
	protected void onDestroy() {
		Logger.debug("=====PayActivity::onDestroy() entry====");
		// The payment manager is torn down before super.onDestroy, which clears the shared
		// context.
		PaymentManager.destroy(this);
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		PaymentManager.handleActivityResult(requestCode, resultCode, data);
	}

    public void startPayment(ShopItem item) {
        
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.price = item.index;  // price用在识别要购买的是哪一个item
		orderInfo.quantity = item.price;
		orderInfo.productCode = item.payCode;
		orderInfo.productName = item.title;
		orderInfo.productDesc = item.description;
		
		// Only the two listed channel versions send an order id, built as the UPAY_CHANNEL
		// metadata value plus "#" plus the device id. All other versions send an empty string.
		if (VersionConfig.currentVersion==VersionConfig.ChannelVersion.VER_BEARUN_MMBILLING
				|| VersionConfig.currentVersion==VersionConfig.ChannelVersion.VER_BEARUN_MM_3NET) {
		    orderInfo.orderId = PackageInfoHelper.getOwnMetaData(this, "UPAY_CHANNEL") + "#" + DeviceInfo.getDeviceId2(this);
		} else {
		    orderInfo.orderId = "";
		}
		
		// In restricted mode no payment is started at all, and no listener callback follows. The
		// payment call uses the shared context from BaseActivity, which is the most recently
		// created activity.
		if (!VersionConfig.restrictedMode) {
			PaymentManager.pay(BaseActivity.getAppContext(), orderInfo, item.enabled);
		}
    }

}
