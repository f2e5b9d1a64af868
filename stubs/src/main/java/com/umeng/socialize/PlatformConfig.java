// Stand-in for Umeng share's PlatformConfig, where the app registers its WeChat keys for sharing.
// It keeps them so the share set-up can be read back; no share service is contacted.
package com.umeng.socialize;

public class PlatformConfig {
    private static volatile String weixinAppId;
    private static volatile String weixinSecret;
    private static volatile String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static String getWeixinAppId() { return weixinAppId; }
    public static String getWeixinSecret() { return weixinSecret; }
    public static String getWXFileProvider() { return wxFileProvider; }
}
