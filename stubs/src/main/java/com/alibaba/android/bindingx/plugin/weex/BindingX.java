// Stand-in for BindingX's Weex plugin (com.alibaba.android.bindingx), not served by any registry:
// register() adds the "bindingx" module to the stand-in Weex engine. Its bind/unbind keep the
// bindings a page asked for (no animation is run).
package com.alibaba.android.bindingx.plugin.weex;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BindingX {
    private BindingX() {
    }

    public static void register() throws WXException {
        if (!WXSDKEngine.registerModule("bindingx", Module.class)) {
            throw new WXException("bindingx module not registered");
        }
        WXSDKEngine.registerModule("binding", Module.class);
    }

    public static class Module extends WXModule {
        private final Map<String, Map<String, Object>> bindings = new LinkedHashMap<>();
        private int nextToken;

        @JSMethod(uiThread = false)
        public Map<String, String> bind(Map<String, Object> params, com.taobao.weex.bridge.JSCallback callback) {
            String token = String.valueOf(++nextToken);
            bindings.put(token, params);
            Map<String, String> result = new LinkedHashMap<>();
            result.put("token", token);
            return result;
        }

        @JSMethod(uiThread = false)
        public void unbind(Map<String, Object> params) {
            if (params != null) {
                bindings.remove(String.valueOf(params.get("token")));
            }
        }

        @JSMethod(uiThread = false)
        public void unbindAll() {
            bindings.clear();
        }

        @Override
        public void onActivityDestroy() {
            bindings.clear();
        }
    }
}
