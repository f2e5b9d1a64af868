// Stand-in for Weex (com.taobao.weex): keeps the page instances that have been rendered and not
// yet destroyed.
package com.taobao.weex.ui;

import com.taobao.weex.WXSDKInstance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WXRenderManager {
    private final Map<String, WXSDKInstance> instances = new LinkedHashMap<>();

    public synchronized void registerInstance(WXSDKInstance instance) {
        instances.put(instance.getInstanceId(), instance);
    }

    public synchronized void removeRenderStatement(String instanceId) {
        instances.remove(instanceId);
    }

    public synchronized WXSDKInstance getWXSDKInstance(String instanceId) {
        return instances.get(instanceId);
    }

    public synchronized List<WXSDKInstance> getAllInstances() {
        return new ArrayList<>(instances.values());
    }
}
