/*
 * Keeps static references to the game activity, its context and a message handler, so other code
 * can reach them and post coded messages to that handler. init must run first; until then the
 * getters return null and both send methods throw on the null handler.
 */
package com.raldato.turbo;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

 public class ActivityHolder {

    private static Context appContext;
    private static GameActivity2 activity;
    private static Handler handler;

    public static GameActivity2 getActivity() {
        return activity;
    }

    public static Context getContext() {
        return appContext;
    }
    
    public static void sendMessage(int type, int arg1) {
        // arg2 is always 0 here; the payload variant below also puts an object in msg.obj.
        handler.sendMessage(handler.obtainMessage(type, arg1, 0));
    }

    public static void sendMessageWithPayload(int type, int arg1, Object payload) {
        Message msg = handler.obtainMessage(type, arg1, 0);
        msg.obj = payload;
        handler.sendMessage(msg);
    }

    public static void init(GameActivity2 screen, Handler messageHandler) {
        activity = screen;
        appContext = screen;
        handler  =messageHandler;
    }
}
