// Stand-in for the daily sign-in plugin (api.plugin.business.SignUpActivity). There is no sign-in service here:
// it shows nothing, and on the main thread reports the reward day a test set (none by default), then login ready.
package api.plugin.business;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SignUpActivity {

	public interface Listener {
		void onRewardDay(int dayInWeek);

		void onLoginReady();
	}

	private static int rewardDay;

	/** for tests only; 0 = no reward today */
	public static void setRewardDay(int day) {
		rewardDay = day;
	}

	public static boolean show(Activity activity, final Listener listener) {
		final int day = rewardDay;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (day != 0) {
					listener.onRewardDay(day);
				}
				listener.onLoginReady();
			}
		});
		return false;
	}
}
