/*
 * Holds a lazily created singleton whose initConfig gives Umeng's PlatformConfig the WeChat app id
 * and secret, plus a FileProvider authority built from the package name.
 */
package com.peltara.eduai.utils;

import android.app.Application;

import com.peltara.eduai.global.Constants;
import com.umeng.socialize.PlatformConfig;

/**
 * Umeng share set-up: registers the app's WeChat keys and its file provider for shared files.
 */
public class UmengShareUtil {

    private static volatile UmengShareUtil sInstance;

    private UmengShareUtil() {
    }

    public static UmengShareUtil getInstance() {
        if (sInstance == null) {
            // The volatile field and a second null check under the class lock keep threads from
            // creating two instances.
            synchronized (UmengShareUtil.class) {
                if (sInstance == null) {
                    sInstance = new UmengShareUtil();
                }
            }
        }
        return sInstance;
    }

    public void initConfig(Application app) {
        PlatformConfig.setWeixin(Constants.WEIXIN_APP_ID, Constants.WEIXIN_APP_SECRET);
        PlatformConfig.setWXFileProvider(app.getPackageName() + ".fileprovider");
    }
}
