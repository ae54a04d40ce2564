/*
 * Posts one reminder notification with the bracketed app name and a random message, then stores 1
 * under No_R. It then reposts itself on RemindService's handler after dayInterval, so it repeats
 * until removed from that handler.
 */
package com.raldato.turbo;

import com.android.lib.device.PackageInfoHelper;

import java.util.Random;

 class RemindRunnable implements Runnable {

    final RemindService service;

    RemindRunnable(RemindService service) {
        this.service = service;
    }

    @Override
    public void run() {
        String title = "《" + PackageInfoHelper.getAppName(service.getApplicationContext()) + "》";
        String message = RemindService.messages[new Random().nextInt(RemindService.messages.length)];
        service.showNotification(title, message);
        PrefsStore.putInt("No_R", 1);
        RemindService.handler.postDelayed(this, service.dayInterval);
    }
    
}
