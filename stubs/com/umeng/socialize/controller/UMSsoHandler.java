// Stand-in for the Umeng share SDK's single-sign-on handler (com.umeng.socialize.controller.UMSsoHandler).
package com.umeng.socialize.controller;

import android.content.Intent;

public abstract class UMSsoHandler {

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
