// Stand-in for the Umeng share SDK's Sina Weibo content (com.umeng.socialize.media.SinaShareContent).
package com.umeng.socialize.media;

public class SinaShareContent implements UMediaObject {

	public SinaShareContent(UMImage image) {
	}

	public void setShareContent(String text) {
	}
}
