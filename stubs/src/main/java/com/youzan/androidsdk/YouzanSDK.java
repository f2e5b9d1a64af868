// Stand-in for the Youzan mall SDK (com.youzan.androidsdk.YouzanSDK). No mall service is reached:
// it keeps what the app hands it, the client id and adapter from init() and the login token from
// sync(), until userLogout() drops the token.
package com.youzan.androidsdk;

import android.content.Context;
import android.util.Log;

public class YouzanSDK {
    private static volatile String clientId;
    private static volatile YouzanBasicSDKAdapter adapter;
    private static volatile YouzanToken token;

    public static void init(Context context, String id, YouzanBasicSDKAdapter sdkAdapter) {
        clientId = id;
        adapter = sdkAdapter;
        Log.i("Youzan", "init clientId=" + id + " engine=" + (sdkAdapter == null ? null : sdkAdapter.engine()));
    }

    public static boolean isReady() {
        return clientId != null;
    }

    /** Keeps the member's login token for the mall pages. */
    public static void sync(Context context, YouzanToken youzanToken) {
        token = youzanToken;
        Log.i("Youzan", "sync token " + (youzanToken == null ? null : youzanToken.getCookieKey()));
    }

    public static void userLogout(Context context) {
        token = null;
        Log.i("Youzan", "userLogout");
    }

    public static String getClientId() { return clientId; }
    public static YouzanBasicSDKAdapter getAdapter() { return adapter; }
    public static YouzanToken getToken() { return token; }
}
