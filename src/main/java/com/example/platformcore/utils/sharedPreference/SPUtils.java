package com.example.platformcore.utils.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.platformcore.app.BaseApp;
import com.example.platformcore.utils.DateUtils;

/**
 * The app's key-value settings over one SharedPreferences file.
 */
public class SPUtils {

    public static final String userProtocol = "userProtocol";
    public static final String SHAN_YAN_LOGIN = "SHAN_YAN_LOGIN";
    public static final String ShanYanPermission = "ShanYanPermission";
    public static final String ENG_LANDSCAPE_FULL_SCREEN_STATE = "ENG_LANDSCAPE_FULL_SCREEN_STATE";
    public static final String MINIPROGRAM_TEST_MODE = "MINIPROGRAM_TEST_MODE";
    public static final String MINIPROGRAM_TEST_USERNAME = "MINIPROGRAM_TEST_USERNAME";
    public static final String MINIPROGRAM_TEST_PAGE_PATH = "MINIPROGRAM_TEST_PAGE_PATH";
    public static final String APP_FEEDBACK_DATE = "APP_FEEDBACK_DATE";
    public static final String COURSE_EARLY_DURATION = "COURSE_EARLY_DURATION";

    private static final String FILE = "platformcore_sp";

    public static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    private SPUtils() {
    }

    private SharedPreferences sp() {
        return BaseApp.INSTANCE.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * True the first time it is asked for [key] on a calendar day (local time); that day is then
     * recorded, so later calls the same day answer false.
     */
    public boolean isFirstTimeToday(String key) {
        String today = DateUtils.INSTANCE.formatSystemDate(System.currentTimeMillis());
        if (today.equals(sp().getString(key, null))) {
            return false;
        }
        put(key, today);
        return true;
    }

    /**
     * True if at least [hours] hours have passed since the last time this answered true for
     * [key] (or it never did); the time is then recorded.
     */
    public boolean isFirstTime(String key, float hours) {
        long now = System.currentTimeMillis();
        long last = sp().getLong(key, 0L);
        if (last != 0L && now - last < (long) (hours * 3600_000L)) {
            return false;
        }
        putLong(key, now);
        return true;
    }
}
