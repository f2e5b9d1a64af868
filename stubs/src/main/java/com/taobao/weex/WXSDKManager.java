// Stand-in for Weex (com.taobao.weex): the engine's singleton, holding the render manager and the
// adapters given at initialisation.
package com.taobao.weex;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.ui.WXRenderManager;

public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();

    private final WXRenderManager renderManager = new WXRenderManager();
    private volatile InitConfig config;

    private WXSDKManager() {
    }

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    public WXRenderManager getWXRenderManager() {
        return renderManager;
    }

    public WXSDKInstance getSDKInstance(String instanceId) {
        return instanceId == null ? null : renderManager.getWXSDKInstance(instanceId);
    }

    public IWXImgLoaderAdapter getIWXImgLoaderAdapter() {
        return config == null ? null : config.getImgAdapter();
    }

    public IWXJSExceptionAdapter getIWXJSExceptionAdapter() {
        return config == null ? null : config.getJSExceptionAdapter();
    }

    void setInitConfig(InitConfig config) {
        this.config = config;
    }
}
