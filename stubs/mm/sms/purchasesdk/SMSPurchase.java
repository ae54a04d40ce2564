// Stand-in for the China Mobile MM SMS billing SDK (mm.sms.purchasesdk.SMSPurchase).
// Every order is answered "not paid" on the main thread; only a test's own setPaid(true) makes it succeed.
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SMSPurchase {

	private static final int INIT_OK = 100;
	private static final int ORDER_OK = 1001;
	private static final int ORDER_FAILED = 1002;

	private static final SMSPurchase instance = new SMSPurchase();
	private static boolean paid;

	/** for tests only */
	public static void setPaid(boolean on) {
		paid = on;
	}

	public static SMSPurchase getInstance() {
		return instance;
	}

	public static String getReason(int code) {
		return code == ORDER_OK ? "订购成功" : "订购失败";
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void smsInit(Context context, final OnSMSPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public void smsOrder(Context context, String payCode, final OnSMSPurchaseListener listener) {
		final int code = paid ? ORDER_OK : ORDER_FAILED;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onBillingFinish(code, null);
			}
		});
	}
}
