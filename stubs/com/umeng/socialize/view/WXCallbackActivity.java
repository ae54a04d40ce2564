// Stand-in for the Umeng share SDK's WeChat callback activity (com.umeng.socialize.view.WXCallbackActivity).
package com.umeng.socialize.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
