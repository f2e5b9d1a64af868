// Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure). Nothing connects to
// Umeng: it keeps the app key, channel and device type it is given and logs them.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile int deviceType;
    private static volatile boolean initialized;

    public static void preInit(Context context, String key, String ch) {
        appKey = key;
        channel = ch;
        Log.i("Umeng", "preInit appKey=" + key + " channel=" + ch);
    }

    public static void init(Context context, String key, String ch, int type, String pushSecret) {
        appKey = key;
        channel = ch;
        deviceType = type;
        initialized = true;
        Log.i("Umeng", "init appKey=" + key + " channel=" + ch + " deviceType=" + type);
    }

    public static boolean isInit() { return initialized; }
    public static String getAppKey() { return appKey; }
    public static String getChannel() { return channel; }
    public static int getDeviceType() { return deviceType; }
}
