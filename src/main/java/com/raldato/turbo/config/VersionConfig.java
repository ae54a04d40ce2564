/*
 * Picks the build's sales channel from the app's own metadata entry BBRUN_VERSION and turns it
 * into public static flags for payment methods, ads, exit, menu, feature switches and carrier.
 * initialize(Context) runs loadVersion, which maps the metadata string to a ChannelVersion and
 * then sets per-channel flags in one if/else chain. Two overrides follow: channel billing forces
 * ads off and SMS billing on, and restricted mode clears every feature switch.
 * setupActivity(Activity) then runs detectCarrier, which reads currentVersion and the two 2-net
 * flags, so it must come after initialize. No flag is ever reset to its default.
 */
package com.raldato.turbo.config;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.lib.SdkConfig;
import com.android.lib.StringUtils;
import com.android.lib.device.PackageInfoHelper;
import com.raldato.payment.ShopItem;

public class VersionConfig {
	
	/**
	 * Several constants have no metadata string in loadVersion: the GZJUNBO ones other than BBRUN,
	 * UNICOM_UPAY_CHANNEL, both SKYMOBI_ ones and END. Their branches only take effect if
	 * currentVersion already holds them before loadVersion runs.
	 */
	public static enum ChannelVersion {
		VER_BBRUN_SKYMOBI,
		VER_BBRUN_UUCUN,
		VER_BBRUN_GZJUNBO_3NET,
		VER_PPML_SKYMOBI,
		VER_PPML_MMBILLING,
		VER_BEARUN_UPAY,
		VER_BEARUN_UPAY_ONLINE,
		VER_BEARUN_TELECOM,
		VER_BEARUN_TELECOM_CHANNEL,
		VER_BEARUN_UNIPAY,
		VER_BEARUN_UNIPAY_ANZHI,
		VER_BEARUN_MMBILLING,
		VER_BEARUN_MMBILLING_ANZHI,
		VER_BEARUN_CMGC,
		VER_BEARUN_YIJIE_STD,
		VER_BEARUN_CMGC_3NET,
		VER_BEARUN_MM_3NET,
		VER_QIQI_MMSMSBILLING,
		VER_QIQI_TELECOM,
		VER_QIQI_UNIPAY,
		VER_QIQI_MM_3NET,

		VER_MMBILLING_GZJUNBO,
		VER_TELECOM_GZJUNBO,
		VER_MMBILLING_GZJUNBO_3NET,
		VER_UNIPAY_GZJUNBO_3NET,
		VER_UNICOM_UPAY_CHANNEL,
		VER_SKYMOBI_SHYUNWANG,
		VER_SKYMOBI_HZMOSHI,
		VER_END_0000000000,
	};
	
	/**
	 * Kept when the metadata matches no known string, so an unrecognised value behaves as
	 * bearun_mmbilling.
	 */
	public static ChannelVersion currentVersion = ChannelVersion.VER_BEARUN_MMBILLING;

	/**
	 * Read only at the end of loadVersion, so it must be set before initialize to have any effect.
	 */
	public static boolean restrictedMode = false;

	/**
	 * Set by the qiqi branch, the UNICOM_UPAY_CHANNEL branch and the large channel group. After
	 * the chain it forces showAds off and useSmsBilling on.
	 */
	public static boolean channelBilling = false;
	public static boolean useDirectPay = false;
	public static boolean qiqiMode = false;
	public static boolean extraOption = false;
	public static boolean showAds = true;
	public static boolean useAdCurrency = false;
	public static boolean useSmsBilling = false;
	public static boolean useOnlinePay = false;
	public static boolean reservedOption = false;
	public static boolean allowExit = true;
	public static boolean spareOption = false;
	public static boolean showMenu = true;

	public static boolean useUpay = false;
	public static boolean useMmBilling = false;
	public static boolean useUnipay = false;
	public static boolean useTelecomPay = false;
	public static boolean useCmgcPay = false;
	public static boolean useCmgcExtra = false;
	public static boolean useTelecomChannel = false;

	// Feature switches; all of them are turned off in restricted mode
	public static boolean generalFeature = true;
	public static boolean bonusFeature = true;
	public static boolean onlineFeature = true;
	public static boolean offlineFeature = false;
	public static boolean standardFeature = true;
	public static boolean extraFeature = true;
	public static boolean specialFeature = true;
	public static boolean advancedFeature = true;
	public static boolean upayBonusFeature = false;
	public static boolean upayExtraFeature = false;
	public static boolean upaySpecialFeature = false;
	public static boolean upayAdvancedFeature = false;
	public static boolean premiumFeature = true;
	public static boolean hiddenFeature = false;

	public static boolean showIntro = true;

	public static boolean hiddenOption = false;

	public static boolean cityEdition = false;
	public static boolean giftEnabled = true;
	public static boolean backKeyOffer = false;
	public static boolean pushEnabled = false;
	public static boolean featureU = true;
	public static boolean featureD = true;
	public static boolean featureF = true;
	public static boolean featureV = true;
	public static boolean featureW = false;
	public static boolean purchaseEnabled = true;
	public static boolean paymentEnabled = true;
	public static boolean altPaymentEnabled = false;
	public static boolean purchaseAfterShare = false;
	public static boolean purchaseMarkDisabled = false;
	public static boolean promoItemCountL = false;
	public static boolean showPanel = false;
	public static boolean doWorkMode = false;

	/**
	 * Set only by detectCarrier and only ever set to true, never cleared.
	 */
	public static boolean unknownCarrier = false;
	public static boolean unicomCarrier = false;
	public static boolean telecomCarrier = false;

	/**
	 * Set for the *_2net metadata strings, which reuse the CMGC_3NET and MM_3NET versions.
	 * detectCarrier reads them to treat one subscriber prefix differently.
	 */
	public static boolean cmgc2Net = false;
	public static boolean mm2Net = false;

	// Reads the channel version from the BBRUN_VERSION metadata and sets the flags for it
	private static void loadVersion(Context context) {
		// Matching ignores case. Note that the loadVersion flag code never puts flags back to
		// their defaults, so a second call with different metadata would keep flags set by the
		// first.
		String versionStr = PackageInfoHelper.getOwnMetaData(context, "BBRUN_VERSION");
		if (versionStr.equalsIgnoreCase("bbrun_skymobi")) {
			currentVersion = ChannelVersion.VER_BBRUN_SKYMOBI;
		} else if (versionStr.equalsIgnoreCase("bbrun_uucun")) {
			currentVersion = ChannelVersion.VER_BBRUN_UUCUN;
		} else if (versionStr.equalsIgnoreCase("bbrun_gzjunbo_3net")) {
			currentVersion = ChannelVersion.VER_BBRUN_GZJUNBO_3NET;
		}else if (versionStr.equalsIgnoreCase("ppml_skymobi")) {
			currentVersion = ChannelVersion.VER_PPML_SKYMOBI;
		} else if (versionStr.equalsIgnoreCase("ppml_mmbilling")) {
			currentVersion = ChannelVersion.VER_PPML_MMBILLING;
		} else if (versionStr.equalsIgnoreCase("bearun_yijie_std")) {
	        currentVersion = ChannelVersion.VER_BEARUN_YIJIE_STD;
	    } else if (versionStr.equalsIgnoreCase("bearun_upay")) {
			currentVersion = ChannelVersion.VER_BEARUN_UPAY;
		} else if (versionStr.equalsIgnoreCase("bearun_upay_online")) {
	        currentVersion = ChannelVersion.VER_BEARUN_UPAY_ONLINE;
	    } else if (versionStr.equalsIgnoreCase("bearun_telecom")) {
			currentVersion = ChannelVersion.VER_BEARUN_TELECOM;
		} else if (versionStr.equalsIgnoreCase("bearun_telecom_channel")) {
	        currentVersion = ChannelVersion.VER_BEARUN_TELECOM_CHANNEL;
	    } else if (versionStr.equalsIgnoreCase("bearun_unipay")) {
			currentVersion = ChannelVersion.VER_BEARUN_UNIPAY;
		} else if (versionStr.equalsIgnoreCase("bearun_unipay_anzhi")) {
	        currentVersion = ChannelVersion.VER_BEARUN_UNIPAY_ANZHI;
	    } else if (versionStr.equalsIgnoreCase("bearun_mmbilling")) {
			currentVersion = ChannelVersion.VER_BEARUN_MMBILLING;
		} else if (versionStr.equalsIgnoreCase("bearun_mmbilling_anzhi")) {
	        currentVersion = ChannelVersion.VER_BEARUN_MMBILLING_ANZHI;
	    } else if (versionStr.equalsIgnoreCase("bearun_cmgc")) {
			currentVersion = ChannelVersion.VER_BEARUN_CMGC;
		} else if (versionStr.equalsIgnoreCase("bearun_cmgc_3net")) {
			currentVersion = ChannelVersion.VER_BEARUN_CMGC_3NET;
		} else if (versionStr.equalsIgnoreCase("bearun_cmgc_2net")) {
	        // The 2-net build takes every CMGC_3NET setting. The extra flag changes only
	        // detectCarrier, where a 46003 prefix gives unknownCarrier instead of telecomCarrier.
	        currentVersion = ChannelVersion.VER_BEARUN_CMGC_3NET;
	        cmgc2Net = true;
	    } else if (versionStr.equalsIgnoreCase("bearun_mm_3net")) {
			currentVersion = ChannelVersion.VER_BEARUN_MM_3NET;
		} else if (versionStr.equalsIgnoreCase("bearun_mm_2net")) {
	        // Same pattern as cmgc_2net, applied to MM_3NET.
	        currentVersion = ChannelVersion.VER_BEARUN_MM_3NET;
	        mm2Net = true;
	    } else if (versionStr.equalsIgnoreCase("qiqi_unipay")) {
			currentVersion = ChannelVersion.VER_QIQI_UNIPAY;
		} else if (versionStr.equalsIgnoreCase("qiqi_telecom")) {
	        currentVersion = ChannelVersion.VER_QIQI_TELECOM;
	    } else if (versionStr.equalsIgnoreCase("qiqi_mmsmsbilling")) {
			currentVersion = ChannelVersion.VER_QIQI_MMSMSBILLING;
		} else if (versionStr.equalsIgnoreCase("qiqi_mm_3net")) {
			currentVersion = ChannelVersion.VER_QIQI_MM_3NET;
		}
		
		// UUCUN skips every per-channel setting and keeps the field defaults. channelBilling stays
		// false, so ads stay on; only the restricted-mode step below can still change it.
		if (currentVersion != ChannelVersion.VER_BBRUN_UUCUN) {
			// Enables every payment flag and the offline and upay feature switches, and disables
			// online features and SMS billing. channelBilling stays false, so the override below
			// does not turn SMS billing back on.
			if (currentVersion == ChannelVersion.VER_BEARUN_UPAY) {
				useUpay = true;

				useMmBilling = true;
				useUnipay = true;
				useTelecomPay = true;
				useCmgcPay = true;
				useCmgcExtra = true;
				useTelecomChannel = true;
				
				useDirectPay = true;

				standardFeature = true;
				onlineFeature = false;
				upayBonusFeature = true;
				upayExtraFeature = true;
				upaySpecialFeature = true;
				upayAdvancedFeature = true;
				offlineFeature = true;
				
				showAds = false;
				useSmsBilling = false;
				useOnlinePay = true;
			} else if (currentVersion == ChannelVersion.VER_BEARUN_UPAY_ONLINE) {
		        useUpay = true;

		        useMmBilling = true;
		        useUnipay = true;
		        useTelecomPay = true;
		        useCmgcPay = true;
		        useCmgcExtra = true;
		        useTelecomChannel = true;
		        
		        useDirectPay = true;

		        standardFeature = false;
		        onlineFeature = true;
		        upayBonusFeature = false;
		        upayExtraFeature = false;
		        upaySpecialFeature = false;
		        upayAdvancedFeature = false;
		        offlineFeature = false;
		        
		        showAds = false;
		        useSmsBilling = true;
		        useOnlinePay = true;
		    } else if (currentVersion == ChannelVersion.VER_QIQI_MMSMSBILLING
					|| currentVersion == ChannelVersion.VER_QIQI_TELECOM
					|| currentVersion == ChannelVersion.VER_QIQI_UNIPAY
					|| currentVersion == ChannelVersion.VER_QIQI_MM_3NET) {
				// All four qiqi versions get channel billing, no exit and no menu. Only TELECOM,
				// UNIPAY and MM_3NET also get the six extra payment flags; MMSMSBILLING keeps just
				// useUpay.
				qiqiMode = true;
				
				useUpay = true;
				
				allowExit = false;
				standardFeature = false;
				
				channelBilling = true;
				useOnlinePay = true;
				offlineFeature = true;
				
				showMenu = false;
				
				if (currentVersion == ChannelVersion.VER_QIQI_TELECOM
						|| currentVersion == ChannelVersion.VER_QIQI_UNIPAY
						|| currentVersion == ChannelVersion.VER_QIQI_MM_3NET) {
					useMmBilling = true;
					useUnipay = true;
					useTelecomPay = true;
					useCmgcPay = true;
					useCmgcExtra = true;
					useTelecomChannel = true;
				}
			} else if (currentVersion == ChannelVersion.VER_UNICOM_UPAY_CHANNEL) {
				useUpay = true;
				useDirectPay = true;
				channelBilling = true;
				useOnlinePay = true;
			} else if (currentVersion == ChannelVersion.VER_BBRUN_GZJUNBO_3NET
					|| currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO
					|| currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO
					|| currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO_3NET
					|| currentVersion == ChannelVersion.VER_UNIPAY_GZJUNBO_3NET
					|| currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_MMBILLING
			        || currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_MMBILLING_ANZHI
					|| currentVersion == ChannelVersion.VER_BEARUN_UNIPAY
			        || currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI
					|| currentVersion == ChannelVersion.VER_BEARUN_TELECOM
					|| currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL
					|| currentVersion == VersionConfig.ChannelVersion.VER_PPML_MMBILLING
					|| currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_YIJIE_STD
					|| currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC
					|| currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC_3NET
					|| currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_MM_3NET){
				
				// Defaults for the whole group: no exit, channel billing, no ads. GZJUNBO builds
				// and PPML_MMBILLING stop here, keeping allowExit false, showMenu true and
				// useDirectPay false.
				useUpay = true;
				
				allowExit = false;
				useOnlinePay = true;
				channelBilling = true;
				standardFeature = false;
				
				showAds = false;
				
				
				if (currentVersion == ChannelVersion.VER_MMBILLING_GZJUNBO) {
				}
				
				if (currentVersion == ChannelVersion.VER_BEARUN_MMBILLING
			        || currentVersion == ChannelVersion.VER_BEARUN_MMBILLING_ANZHI
			        || currentVersion == ChannelVersion.VER_BEARUN_YIJIE_STD
					|| currentVersion == ChannelVersion.VER_BEARUN_TELECOM
					|| currentVersion == ChannelVersion.VER_BEARUN_TELECOM_CHANNEL
					|| currentVersion == ChannelVersion.VER_BEARUN_UNIPAY
			        || currentVersion == ChannelVersion.VER_BEARUN_UNIPAY_ANZHI
					|| currentVersion == ChannelVersion.VER_BEARUN_CMGC
					|| currentVersion == ChannelVersion.VER_BEARUN_CMGC_3NET
					|| currentVersion == ChannelVersion.VER_BEARUN_MM_3NET) {
					
					// For the BEARUN subset this runs after the group defaults, so allowExit ends
					// up true even though it was just set false. The two steps must stay in this
					// order.
					useDirectPay = true;
					
					allowExit = true;
					
					showMenu = false;
					
					useMmBilling = true;
					useUnipay = true;
					useTelecomPay = true;
					useCmgcPay = true;
					useCmgcExtra = true;
					useTelecomChannel = true;
					useSmsBilling = true;
					useOnlinePay = true;

				}
			} else {
				// Only the three skymobi versions turn ads off here. Any other version reaching
				// this branch, such as VER_BBRUN_SKYMOBI, keeps every default, including showAds
				// true.
				if (currentVersion == ChannelVersion.VER_SKYMOBI_HZMOSHI ||
					currentVersion == ChannelVersion.VER_SKYMOBI_SHYUNWANG ||
					currentVersion == ChannelVersion.VER_PPML_SKYMOBI) {
					showAds = false;
					if (currentVersion == ChannelVersion.VER_PPML_SKYMOBI) {
					}
				}
			}
		}
		
		// Runs after the chain for every version. For example, GZJUNBO builds never set
		// useSmsBilling themselves and get it only from this step.
		if (channelBilling) {
			showAds = false;
			useSmsBilling = true;
		}
		// Placed last so it overrides whatever the channel branches set for the feature switches.
		if (restrictedMode) {
			generalFeature = false;
			bonusFeature = false;
			onlineFeature = false;
			offlineFeature = false;
			standardFeature = false;
			extraFeature = false;
			specialFeature = false;
			advancedFeature = false;
			upayBonusFeature = false;
			upayExtraFeature = false;
			upaySpecialFeature = false;
			upayAdvancedFeature = false;
			premiumFeature = false;
			hiddenFeature = false;
		}
	}
	
	// Sets the carrier flags from the SIM's subscriber id prefix
	public static void detectCarrier(Activity activity) {
		if (currentVersion == VersionConfig.ChannelVersion.VER_BBRUN_GZJUNBO_3NET) {
			// "phone" is the value of Context.TELEPHONY_SERVICE. Android's getSubscriberId needs
			// the READ_PHONE_STATE permission.
			TelephonyManager tm = (TelephonyManager) activity.getSystemService("phone");
			String operator = tm.getSubscriberId();
			// For this version a blank id, and any prefix not listed, count as unicomCarrier.
			if (StringUtils.isBlank(operator)) {
				unicomCarrier = true;
			} else if (operator.startsWith("46000")
				|| operator.startsWith("46002")
				|| operator.startsWith("46007")) {
				unknownCarrier = true;
			} else if (operator.startsWith("46001")) {
				unicomCarrier = true;
			} else if (operator.startsWith("46003")) {
				telecomCarrier = true;
			} else {
				unicomCarrier = true;
			}
		} else if (
				currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_CMGC_3NET
				|| currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_MM_3NET
				|| currentVersion == VersionConfig.ChannelVersion.VER_QIQI_MM_3NET
				) {
			// For the 3-net group a blank id or an unlisted prefix gives unknownCarrier instead.
			TelephonyManager tm = (TelephonyManager) activity.getSystemService("phone");
			String operator = tm.getSubscriberId();
			if (StringUtils.isBlank(operator)) {
				unknownCarrier = true;
			} else if (operator.startsWith("46000")
				|| operator.startsWith("46002")
				|| operator.startsWith("46007")) {
				unknownCarrier = true;
			} else if (operator.startsWith("46001")) {
				unicomCarrier = true;
			} else if (operator.startsWith("46003")) {
				if (mm2Net || cmgc2Net) {
					unknownCarrier = true;
				} else {
					telecomCarrier = true;
				}
			} else {
				unknownCarrier = true;
			}
		} else {
			// Telecom-only versions set the flag directly without reading the SIM; every other
			// version sets no carrier flag.
			if (currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_TELECOM
					|| currentVersion == VersionConfig.ChannelVersion.VER_BEARUN_TELECOM_CHANNEL
					|| currentVersion == ChannelVersion.VER_TELECOM_GZJUNBO
					|| currentVersion == ChannelVersion.VER_QIQI_TELECOM) {
				telecomCarrier = true;
			}
		}
	}
	
	/**
	 * loadVersion runs before SdkConfig.init, so currentVersion and all the flags are settled when
	 * init starts.
	 */
	public static void initialize(Context context){
		loadVersion(context);
		SdkConfig.init();
	}
	
	/**
	 * Carrier flags are set before ShopItem.loadItems runs. Call this only after initialize,
	 * because detectCarrier reads currentVersion, cmgc2Net and mm2Net.
	 */
	public static void setupActivity(Activity activity) {
		detectCarrier(activity);
		ShopItem.loadItems();
	}
	
}
