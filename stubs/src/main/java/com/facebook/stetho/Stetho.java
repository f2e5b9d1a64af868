// Stand-in for Facebook Stetho, a debug bridge that exposes the app to Chrome DevTools. Nothing
// here can connect to DevTools, so initialising only logs that it was asked for.
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

public final class Stetho {
    private Stetho() {}

    public static void initializeWithDefaults(Context context) {
        Log.i("Stetho", "initializeWithDefaults: no DevTools bridge in this build");
    }
}
