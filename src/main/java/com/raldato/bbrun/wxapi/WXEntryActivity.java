/*
 * Subclasses WXCallbackActivity unchanged, inheriting all of its behaviour.
 */
package com.raldato.bbrun.wxapi;

import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
	
}
