// Stand-in for Weex (com.taobao.weex), a JS page engine not served by any registry: initialisation
// keeps the adapters, and registered modules are kept so pages (or WXModuleManager.callModuleMethod)
// can call their @JSMethods by name. No JS is run.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.bridge.WXModuleManager;
import com.taobao.weex.common.WXModule;

public class WXSDKEngine {
    private static volatile Application application;

    public static void initialize(Application app, InitConfig config) {
        application = app;
        WXSDKManager.getInstance().setInitConfig(config);
    }

    public static boolean isInitialized() {
        return application != null;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) {
        return registerModule(moduleName, moduleClass, false);
    }

    /** A global module has one object shared by all pages; otherwise each page gets its own. */
    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass, boolean global) {
        return WXModuleManager.registerModule(moduleName, moduleClass, global);
    }
}
