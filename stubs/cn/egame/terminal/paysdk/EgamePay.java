// Stand-in for the China Telecom egame billing SDK (cn.egame.terminal.paysdk.EgamePay).
// Every purchase is answered "not paid" on the main thread; only a test's own setPaid(true) makes it succeed.
package cn.egame.terminal.paysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class EgamePay {

	private static final int PAY_FAILED = -1;

	private static boolean paid;

	/** for tests only */
	public static void setPaid(boolean on) {
		paid = on;
	}

	public static void init(Context context) {
	}

	public static void pay(Context context, final Map<String, String> props, final EgamePayListener listener) {
		final boolean ok = paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (ok) {
					listener.paySuccess(props);
				} else {
					listener.payFailed(props, PAY_FAILED);
				}
			}
		});
	}
}
