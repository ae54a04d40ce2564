package com.raldato.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.payment.DefaultPayment;
import com.payment.OrderInfo;
import com.payment.PaymentBase;
import com.payment.sdk.MM3netPayment;
import com.raldato.turbo.config.VersionConfig;
import com.unicom.dcLoader.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Channel selection from the BBRUN_VERSION meta-data and carrier detection from the SIM: the flags,
 * the paycode of item 0 and the billing adapter each combination gets, and the adapter's answers from
 * its SDK. A plain Application, so that VersionConfig starts from its declared values for every case.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelTest {
	private static final String[] FLAGS = { "useUpay", "useMmBilling", "useDirectPay", "qiqiMode", "allowExit",
			"showMenu", "showAds", "unknownCarrier", "unicomCarrier", "telecomCarrier", "mm2Net" };

	// BBRUN_VERSION, subscriber id, channel, flags set, item 0 paycode, adapter
	private static final String[][] CASES = {
		{ "bearun_mmbilling", null, "VER_BEARUN_MMBILLING", "useUpay useMmBilling useDirectPay allowExit", "30000831205025", "MMsmsBillingPayment" },
		{ "", "460030000000001", "VER_BEARUN_MMBILLING", "useUpay useMmBilling useDirectPay allowExit", "30000831205025", "TelecomPayment" },
		{ "bearun_mm_3net", "460000000000001", "VER_BEARUN_MM_3NET", "useUpay useMmBilling useDirectPay allowExit unknownCarrier", "30000831205025", "MMsmsBillingPayment" },
		{ "bearun_mm_3net", "460010000000001", "VER_BEARUN_MM_3NET", "useUpay useMmBilling useDirectPay allowExit unicomCarrier", "025", "UnipayPayment" },
		{ "bearun_mm_3net", "460030000000001", "VER_BEARUN_MM_3NET", "useUpay useMmBilling useDirectPay allowExit telecomCarrier", "5016058", "TelecomPayment" },
		{ "BEARUN_MM_2NET", "460030000000001", "VER_BEARUN_MM_3NET", "useUpay useMmBilling useDirectPay allowExit unknownCarrier mm2Net", "30000831205025", "TelecomPayment" },
		{ "bbrun_gzjunbo_3net", "", "VER_BBRUN_GZJUNBO_3NET", "useUpay showMenu unicomCarrier", "011", "MMsmsBillingPayment" },
		{ "qiqi_mmsmsbilling", "460070000000001", "VER_QIQI_MMSMSBILLING", "useUpay qiqiMode", "30000833280811", "MMsmsBillingPayment" },
		{ "bearun_telecom", "460010000000001", "VER_BEARUN_TELECOM", "useUpay useMmBilling useDirectPay allowExit telecomCarrier", "5017619", "UnipayPayment" },
		{ "bbrun_skymobi", "99999", "VER_BBRUN_SKYMOBI", "allowExit showMenu showAds", "12", "MMsmsBillingPayment" },
	};

	@Test
	public void versionAndSimChooseFlagsPaycodesAndAdapter() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		Bundle metaData = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
				.applicationInfo.metaData;
		List<Object[]> declared = new ArrayList<>();
		for (Field field : VersionConfig.class.getFields()) {
			if (Modifier.isStatic(field.getModifiers())) {
				declared.add(new Object[] { field, field.get(null) });
			}
		}
		Field adapter = MM3netPayment.class.getDeclaredField("mPayment");
		adapter.setAccessible(true);
		List<String> answers = new ArrayList<>();
		PaymentBase.PaymentListener listener = new PaymentBase.PaymentListener() {
			public void onSuccess(OrderInfo info) {
				answers.add("paid " + info.productCode);
			}

			public void onFailure(OrderInfo info, int code) {
				answers.add("not paid " + info.productCode);
			}

			public void onCancel(OrderInfo info) {
				answers.add("cancelled " + info.productCode);
			}
		};

		for (String[] c : CASES) {
			for (Object[] value : declared) {
				((Field) value[0]).set(null, value[1]);
			}
			metaData.putString("BBRUN_VERSION", c[0]);
			shadowOf(context.getSystemService(TelephonyManager.class)).setSubscriberId(c[1]);
			VersionConfig.initialize(context);
			VersionConfig.setupActivity(activity);
			DefaultPayment payment = new DefaultPayment(listener);
			payment.initPayment(context);
			OrderInfo order = new OrderInfo();
			order.productCode = ShopItem.items[0].payCode;
			answers.clear();
			for (boolean paid : new boolean[] { false, true }) {
				SMSPurchase.setPaid(paid);
				EgamePay.setPaid(paid);
				Utils.setPaid(paid);
				payment.startPay(context, order, true);
				shadowOf(Looper.getMainLooper()).idle();
			}

			StringBuilder flags = new StringBuilder();
			for (String name : FLAGS) {
				if (VersionConfig.class.getField(name).getBoolean(null)) {
					flags.append(flags.length() == 0 ? "" : " ").append(name);
				}
			}
			String which = c[0] + " / " + c[1];
			assertEquals(which, c[2], VersionConfig.currentVersion.name());
			assertEquals(which, c[3], flags.toString());
			assertEquals(which, c[4], ShopItem.items[0].payCode);
			assertEquals(which, c[5], adapter.get(payment).getClass().getSimpleName());
			assertEquals(which, "[not paid " + c[4] + ", paid " + c[4] + "]", answers.toString());
		}
	}
}
