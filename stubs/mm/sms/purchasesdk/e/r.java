// Stand-in for the MM SMS SDK's internal resource loader mm.sms.purchasesdk.e.r (used by com.b.a.drawable.DrawableStyle).
package mm.sms.purchasesdk.e;

import android.content.Context;
import android.graphics.Bitmap;

public class r {

	/** the SDK's own images are not here */
	public static Bitmap b(Context context, String path) {
		return null;
	}
}
