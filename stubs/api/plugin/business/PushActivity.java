// Stand-in for the push/ads plugin (api.plugin.business.PushActivity): shows nothing.
package api.plugin.business;

import android.app.Activity;

public class PushActivity {

	public static boolean show(Activity activity) {
		return false;
	}
}
