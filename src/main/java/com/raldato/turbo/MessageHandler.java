/*
 * Carries out, on the handler's thread, the actions other code requests by message code, mostly
 * through ActivityHolder: banner hide and show, channel-specific promotion, a share reward, store
 * and web links, random ads, an SMS invite, an update check and starting a payment. Codes with no
 * case are ignored.
 */
package com.raldato.turbo;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.android.lib.device.PackageInfoHelper;
import com.raldato.ads.AdManager;
import com.raldato.payment.ShopItem;
import com.raldato.turbo.config.GameTexts;
import com.raldato.turbo.config.VersionConfig;
import com.raldato.turbo.scene.ShareScreen;
import com.payment.PaymentManager;
import com.umeng.UmengImpl;

import java.util.Random;

 class MessageHandler extends Handler {

	final GameActivity2 activity;

	MessageHandler(GameActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Codes 0 and 1 hide or show the banner, and code 1 passes arg1 through.
		case 0:
			BannerAd.hideBanner();
			break;
		case 1:
			BannerAd.showBanner(msg.arg1);
			break;
		case 2:

			// Code 2 acts only for the listed channel versions: one opens a fixed web page, and
			// two others call PaymentManager.showMore; other builds do nothing.
			if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BBRUN_UUCUN) {
				Uri uri = Uri.parse("http://ad.partner.example/");
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(i);
			} else if (VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC ||
					VersionConfig.currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC_3NET) {
				PaymentManager.showMore(activity);
			}
			break;

		case 3:
			ShareScreen.enableShareReward();
			break;

		case 7:
			activity.onExtraEvent();
			break;

		case 10:
			 
			// Opens the market details page for this app's own package name.
			String Url = "market://details?id=" + activity.getPackageName();
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
			activity.startActivity(i);
			break;
			
		case 11:
			// nextInt(5) yields 0 to 4 with equal chance, so one of five ad slots is shown.
			int maxCode = 5;
			int rand = new Random().nextInt(maxCode);
			AdManager.show(activity, rand);

			break;


		case 12:
			// promoTitles must not be empty, since nextInt(0) throws.
			String title = "《" + PackageInfoHelper.getAppName(activity) + "》";
			// SMS body: app title, a random promo line and the download link
			String smsInfo = title + GameTexts.promoTitles[new Random().nextInt(GameTexts.promoTitles.length)] + ";下载地址:http://url.cn/QskIS0";
			Intent	intent=new Intent(Intent.ACTION_VIEW);
			intent.putExtra("sms_body",smsInfo);
			intent.setType("vnd.android-dir/mms-sms");
			activity.startActivity(intent);
			break;

		case 13:
			Uri freeGameUri = Uri.parse("http://m.playhub.example/");
			// Reuses the Intent variable declared in case 10, because all cases share the switch's
			// single scope.
			i = new Intent(Intent.ACTION_VIEW, freeGameUri);

			activity.startActivity(i);
			break;

		case 14:
			// Uses the context stored by ActivityHolder.init, so that call must have happened
			// first.
			UmengImpl.update(com.raldato.turbo.ActivityHolder.getContext());
			break;
		case 15:
			// Code 15 expects msg.obj to be the ShopItem that sendMessageWithPayload supplies; any
			// other object type throws ClassCastException.
			activity.startPayment((ShopItem) msg.obj);
			break;
		}
	}

}
