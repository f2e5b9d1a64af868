// Stand-in for Umeng's AnalyticsConfig: the channel is the one the app handed to UMConfigure
// (preInit or init), as nothing is read from Umeng's manifest keys here.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class AnalyticsConfig {
    /** The configured channel, "" before UMConfigure was given one. */
    public static String getChannel(Context context) {
        String channel = UMConfigure.getChannel();
        return channel == null ? "" : channel;
    }
}
