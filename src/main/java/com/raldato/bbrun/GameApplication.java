/*
 * Runs once per process before any activity: VersionConfig is initialized with the application
 * context first, then PaymentManager is asked whether payment is supported.
 */
package com.raldato.bbrun;

import android.app.Application;
import android.content.Context;

import com.raldato.turbo.config.VersionConfig;
import com.payment.PaymentManager;

public class GameApplication extends Application {
	
	
	@Override
	public void onCreate() {
		super.onCreate();
	    VersionConfig.initialize(this.getApplicationContext());
		
	    initPayment(this.getApplicationContext());
	}
	
    private void initPayment(Context context) {
    	PaymentManager.isSupported(context);
    }	
}
