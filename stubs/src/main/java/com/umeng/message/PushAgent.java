// Stand-in for Umeng push (com.umeng.message.PushAgent). No push channel exists here: register()
// answers with a device token made once on this device, and the aliases the app binds are kept in
// memory (aliases()) and the log under "UmengPush". A message is delivered only when click() is
// called: it does what the push service does when the user taps a message.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static final String TAG = "UmengPush";
    /** The extra of the push-click screen's intent that holds the message's custom JSON. */
    public static final String EXTRA_CUSTOM = "custom";
    private static PushAgent instance;

    private final Context context;
    private final Map<String, String> aliases = new LinkedHashMap<>();
    private String registrationId;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    /** Answers at once with this device's token (made on first use and kept in preferences). */
    public void register(IUmengRegisterCallback callback) {
        SharedPreferences sp = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
        String token = sp.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_token", token).apply();
        }
        registrationId = token;
        Log.i(TAG, "register deviceToken=" + token);
        if (callback != null) callback.onSuccess(token);
    }

    public String getRegistrationId() {
        return registrationId == null ? "" : registrationId;
    }

    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }

    /** Binds alias under type, replacing any alias of that type. */
    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        Log.i(TAG, "setAlias " + type + "=" + alias);
        if (callback != null) callback.onMessage(true, "alias set");
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        setAlias(alias, type, callback);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias != null && alias.equals(aliases.get(type));
            if (removed) aliases.remove(type);
        }
        Log.i(TAG, "deleteAlias " + type + "=" + alias + (removed ? "" : " (not bound)"));
        if (callback != null) callback.onMessage(removed, removed ? "alias deleted" : "alias not bound");
    }

    /** The aliases bound now, by type. */
    public Map<String, String> aliases() {
        synchronized (aliases) {
            return new LinkedHashMap<>(aliases);
        }
    }

    /** A tapped message: starts the app's push-click screen (class name {@code activity}) with its custom JSON. */
    public void click(String activity, String custom) {
        Log.i(TAG, "click " + activity + " " + custom);
        context.startActivity(new Intent().setClassName(context, activity).putExtra(EXTRA_CUSTOM, custom)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
