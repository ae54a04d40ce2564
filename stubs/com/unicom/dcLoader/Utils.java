// Stand-in for the China Unicom billing SDK (com.unicom.dcLoader.Utils).
// Every purchase is answered "not paid" (flag 2) on the main thread; only a test's own setPaid(true) makes it succeed (flag 9).
package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	private static final int PAY_OK = 9;
	private static final int PAY_FAILED = 2;

	private static final Utils instance = new Utils();
	private static boolean paid;

	/** for tests only */
	public static void setPaid(boolean on) {
		paid = on;
	}

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, int gameFlag) {
	}

	public void pay(Context context, final String payCode, final UnipayPayResultListener listener) {
		final int flag = paid ? PAY_OK : PAY_FAILED;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.PayResult(payCode, flag, "");
			}
		});
	}
}
