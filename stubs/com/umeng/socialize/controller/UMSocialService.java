// Stand-in for the Umeng share service (com.umeng.socialize.controller.UMSocialService).
// There is no network here: directShare reports onStart, then onComplete with a failure status, on the main thread;
// only a test's own setShareStatus(200) makes it report success.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

public class UMSocialService {

	private static final int NO_NETWORK = -1;

	private static int shareStatus = NO_NETWORK;

	/** for tests only */
	public static void setShareStatus(int status) {
		shareStatus = status;
	}

	private final SocializeConfig config = new SocializeConfig();

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareMedia(UMediaObject media) {
	}

	public void setShareContent(String content) {
	}

	public void directShare(Context context, final SHARE_MEDIA media,
			final SocializeListeners.SnsPostListener listener) {
		final int status = shareStatus;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onStart();
				listener.onComplete(media, status, new SocializeEntity());
			}
		});
	}
}
