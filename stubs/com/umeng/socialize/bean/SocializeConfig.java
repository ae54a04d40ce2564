// Stand-in for the Umeng share SDK's configuration (com.umeng.socialize.bean.SocializeConfig) and its WeChat handler.
package com.umeng.socialize.bean;

import android.content.Context;

import com.umeng.socialize.controller.UMSsoHandler;

public class SocializeConfig {

	public static class WXHandler {
		public void setWXTitle(String title) {
		}

		public void setCircleTitle(String title) {
		}
	}

	private UMSsoHandler ssoHandler;

	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandler;
	}

	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandler = handler;
	}

	public void closeSinaSSo() {
	}

	public WXHandler supportWXPlatform(Context context, String appId, String url) {
		return new WXHandler();
	}

	public WXHandler supportWXCirclePlatform(Context context, String appId, String url) {
		return new WXHandler();
	}
}
