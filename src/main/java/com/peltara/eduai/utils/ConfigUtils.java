/*
 * Reads and writes a cached phone number and area code in a private preferences file, and passes
 * the version-name lookup on to RTVersion.
 */
package com.peltara.eduai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.eduai.entity.user.AreaCodeBean;
import com.peltara.eduai.executor.RTVersion;

/**
 * Config values kept in the "config" preferences, and the app's version name.
 */
public class ConfigUtils {

    private static final String PREFS = "config";
    private static final String KEY_PHONE_NUMBER = "phone_number";
    private static final String KEY_AREA_CODE = "area_code";
    private static final String KEY_AREA_CODE_ID = "area_code_id";

    private ConfigUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getPhoneNumber(Context context) {
        // Returns an empty string, not null, until a number has been cached.
        return prefs(context).getString(KEY_PHONE_NUMBER, "");
    }

    public static void cachePhoneNumber(Context context, String phone) {
        // apply() writes to disk in the background, so the new value can be read at once but may
        // not be persisted yet.
        prefs(context).edit().putString(KEY_PHONE_NUMBER, phone).apply();
    }

    /** Keeps the last used area code. */
    public static void cacheAreaCode(Context context, AreaCodeBean bean) {
        if (bean == null) {
            return;
        }
        // Both area code fields go through one editor, so they are committed together.
        prefs(context).edit()
                .putString(KEY_AREA_CODE, bean.getArea_code())
                .putString(KEY_AREA_CODE_ID, bean.getArea_code_id())
                .apply();
    }

    public static String getCurrVersionName(Context context) {
        return RTVersion.INSTANCE.getVersionName();
    }
}
