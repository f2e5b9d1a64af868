// Stand-in for ShanYan one-key login (com.chuanglan.shanyan_sdk.OneKeyLoginManager), where the
// carrier confirms the SIM's phone number. No carrier is reachable here, so the answer comes from
// the setting "shanyan.phone" (see standins.StandInSettings): with a phone number configured the
// carrier "can sign in" (init and pre-fetch answer 1022, the auth page opens and its login button
// answers 1000 with a token), without one every step answers 1023 and the app keeps to phone login.
//
// The token (field "token", also "accessToken") is the Base64 of the phone's digits, which the
// replacement server (stubserver.AccountApi, loginByFlashV2) reads the phone back from.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import standins.StandInSettings;

public class OneKeyLoginManager {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_USER_EXIT = 1011;
    public static final int CODE_READY = 1022;
    public static final int CODE_UNAVAILABLE = 1023;
    static final String TAG = "ShanYan";
    private static final String VERSION = "standin-1";

    private static OneKeyLoginManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId = "";
    private boolean debug;
    private ShanYanUIConfig config = new ShanYanUIConfig.Builder().build();
    private OpenLoginAuthListener openListener;
    private OneKeyLoginListener loginListener;
    private boolean finishOnLogin;
    private Activity authActivity;

    public static synchronized OneKeyLoginManager getInstance() {
        if (instance == null) instance = new OneKeyLoginManager();
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId == null ? "" : appId;
        String phone = phone();
        answer(listener == null ? null : () -> listener.getInitStatus(status(phone), message(phone)));
    }

    /** The pre-fetch: whether the carrier would sign this SIM in. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String phone = phone();
        answer(listener == null ? null : () -> listener.getPhoneInfoStatus(status(phone), message(phone)));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        if (config != null) this.config = config;
    }

    /**
     * Opens the auth page designed by the ShanYanUIConfig last set. openListener hears 1000 once
     * the page shows; loginListener hears 1000 with the token when the login button is pressed, or
     * 1011 when the user leaves the page. isFinish closes the page after a login.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String phone = phone();
        if (phone == null || context == null) {
            answer(openListener == null ? null : () -> openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, message(null)));
            return;
        }
        this.finishOnLogin = isFinish;
        this.openListener = openListener;
        this.loginListener = loginListener;
        Intent intent = new Intent(context, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void finishAuthActivity() {
        Activity a = authActivity;
        authActivity = null;
        if (a != null && !a.isFinishing()) a.finish();
    }

    // ---- used by AuthActivity ----

    ShanYanUIConfig config() {
        return config;
    }

    String maskedPhone() {
        String p = phone();
        if (p == null) return "";
        return p.length() >= 11 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : p;
    }

    void onAuthShown(Activity activity) {
        authActivity = activity;
        OpenLoginAuthListener l = openListener;
        if (l != null) l.getOpenLoginAuthStatus(CODE_SUCCESS, message(phone()));
    }

    void onAuthGone(Activity activity) {
        if (authActivity == activity) authActivity = null;
    }

    void onLoginClicked(Activity activity) {
        String phone = phone();
        OneKeyLoginListener l = loginListener;
        if (phone == null) {
            if (l != null) l.getOneKeyLoginStatus(CODE_UNAVAILABLE, message(null));
            return;
        }
        if (l != null) l.getOneKeyLoginStatus(CODE_SUCCESS, loginResult(phone));
        if (finishOnLogin) activity.finish();
    }

    void onUserExit(Activity activity) {
        OneKeyLoginListener l = loginListener;
        if (l != null) l.getOneKeyLoginStatus(CODE_USER_EXIT, "{\"message\":\"user left the auth page\"}");
    }

    // ---- the carrier's answer ----

    private String phone() {
        String p = StandInSettings.get(context, "shanyan.phone");
        return p == null ? null : p.replaceAll("[\\s-]", "");
    }

    /** The token the replacement server resolves to the phone. */
    public static String tokenFor(String phone) {
        return Base64.encodeToString(phone.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private String loginResult(String phone) {
        String token = tokenFor(phone);
        String timestamp = String.valueOf(System.currentTimeMillis());
        byte[] r = new byte[8];
        new SecureRandom().nextBytes(r);
        String randoms = String.format("%016x", new BigInteger(1, r));
        String telecom = StandInSettings.get(context, "shanyan.telecom");
        try {
            return new JSONObject()
                    .put("appId", appId)
                    .put("accessToken", token)
                    .put("telecom", telecom == null ? "CMCC" : telecom)
                    .put("timestamp", timestamp)
                    .put("randoms", randoms)
                    .put("sign", md5(appId + token + timestamp + randoms))
                    .put("version", VERSION)
                    .put("device", Build.MODEL == null ? "" : Build.MODEL)
                    .put("token", token)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int status(String phone) {
        return phone == null ? CODE_UNAVAILABLE : CODE_READY;
    }

    private static String message(String phone) {
        return phone == null ? "{\"message\":\"no carrier sign-in on this device\"}" : "{\"message\":\"ok\"}";
    }

    private void answer(Runnable r) {
        if (r == null) return;
        if (debug) Log.d(TAG, "answering for appId " + appId);
        main.post(r);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
