/*
 * Concrete payment used by PaymentManager: it reports support on every device and inherits all
 * behaviour from MM3netPayment.
 */
package com.payment;

import android.content.Context;

import com.payment.sdk.MM3netPayment;

public class DefaultPayment extends MM3netPayment {

	public static boolean isSupported(Context context) {
		return true;
	}

	public DefaultPayment(PaymentListener listener) {
		super(listener);
	}
}
