// Stand-in for the Umeng share SDK's Sina Weibo sign-on handler (com.umeng.socialize.sso.SinaSsoHandler).
package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

public class SinaSsoHandler extends UMSsoHandler {
}
