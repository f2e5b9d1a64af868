// Stand-in for PackerNg (com.mcxiaoke.packer.helper), which reads the market channel written into
// the APK's signing block. Here the channel is the setting "market" (see standins.StandInSettings).
package com.mcxiaoke.packer.helper;

import android.content.Context;

import standins.StandInSettings;

public final class PackerNg {
    private PackerNg() {}

    /** The configured channel, or "" when none is set. */
    public static String getMarket(Context context) {
        return getMarket(context, "");
    }

    public static String getMarket(Context context, String defaultValue) {
        String market = StandInSettings.get(context, "market");
        return market != null ? market : defaultValue;
    }
}
