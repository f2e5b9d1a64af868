// Stand-in for Weex (com.taobao.weex), a JS page engine not served by any registry: one page.
// Rendering runs no JS; it makes a plain view naming the page, its bundle and its params and hands
// it to the render listener. Global events fired at the page are kept in order (getGlobalEvents),
// and the host activity's lifecycle reaches the page's modules.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.bridge.WXModuleManager;
import com.taobao.weex.common.WXJSExceptionInfo;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WXSDKInstance {
    private static final AtomicInteger ids = new AtomicInteger();

    private final String instanceId = String.valueOf(ids.incrementAndGet());
    private final Context context;
    private final List<Pair<String, Map<String, Object>>> globalEvents = new ArrayList<>();
    private IWXRenderListener renderListener;
    private String pageName;
    private String bundleUrl = "";
    private View containerView;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Context getContext() {
        return context;
    }

    public Context getUIContext() {
        return context;
    }

    public String getPageName() {
        return pageName;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public void setBundleUrl(String url) {
        this.bundleUrl = url == null ? "" : url;
    }

    public View getContainerView() {
        return containerView;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    /** Renders the page whose bundle is at url (a path or an address). */
    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        setBundleUrl(url);
        if (url == null || url.isEmpty()) {
            this.pageName = pageName;
            fail("-1002", "empty bundle url");
            return;
        }
        renderInternal(pageName, "bundle: " + url, options, jsonInitData);
    }

    /** Renders a page from its bundle's source text. */
    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        if (template == null || template.isEmpty()) {
            this.pageName = pageName;
            fail("-1002", "empty bundle");
            return;
        }
        renderInternal(pageName, "bundle source: " + template.length() + " chars", options, jsonInitData);
    }

    public void render(String template) {
        render(pageName == null ? "default" : pageName, template, null, null, WXRenderStrategy.APPEND_ASYNC);
    }

    private void renderInternal(String pageName, String bundle, Map<String, Object> options, String jsonInitData) {
        this.pageName = pageName;
        if (destroyed) {
            return;
        }
        WXSDKManager.getInstance().getWXRenderManager().registerInstance(this);
        StringBuilder text = new StringBuilder("Weex page: ").append(pageName).append('\n').append(bundle);
        if (options != null && !options.isEmpty()) {
            text.append("\noptions: ").append(options);
        }
        if (jsonInitData != null && !jsonInitData.isEmpty()) {
            text.append("\ndata: ").append(jsonInitData);
        }
        FrameLayout root = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText(text);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerView = root;
        if (renderListener != null) {
            renderListener.onViewCreated(this, root);
            // root is newly made and has not been laid out, so the width and height passed here
            // are both 0, whereas Weex reports the size of the page it rendered.
            renderListener.onRenderSuccess(this, root.getWidth(), root.getHeight());
        }
    }

    private void fail(String errCode, String msg) {
        if (renderListener != null) {
            renderListener.onException(this, errCode, msg);
        }
        IWXJSExceptionAdapter adapter = WXSDKManager.getInstance().getIWXJSExceptionAdapter();
        if (adapter != null) {
            adapter.onJSException(new WXJSExceptionInfo(instanceId, bundleUrl, errCode, "render", msg, new HashMap<String, String>()));
        }
    }

    /** Delivers a global event to the page (kept in order; see getGlobalEvents). */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        if (destroyed) {
            return;
        }
        // The event is only stored here and no page code sees it, whereas Weex passes a global
        // event on to the page's JS, where the listeners registered for that event name run.
        synchronized (globalEvents) {
            globalEvents.add(Pair.create(eventName, params));
        }
    }

    /** Stand-in only: the global events this page has received, oldest first. */
    public List<Pair<String, Map<String, Object>>> getGlobalEvents() {
        synchronized (globalEvents) {
            return Collections.unmodifiableList(new ArrayList<>(globalEvents));
        }
    }

    private List<WXModule> modules() {
        return WXModuleManager.getModules(instanceId);
    }

    public void onActivityCreate() {
        for (WXModule m : modules()) m.onActivityCreate();
    }

    public void onActivityStart() {
        for (WXModule m : modules()) m.onActivityStart();
    }

    public void onActivityResume() {
        for (WXModule m : modules()) m.onActivityResume();
    }

    public void onActivityPause() {
        for (WXModule m : modules()) m.onActivityPause();
    }

    public void onActivityStop() {
        for (WXModule m : modules()) m.onActivityStop();
    }

    public void onActivityDestroy() {
        for (WXModule m : modules()) m.onActivityDestroy();
        destroy();
    }

    public boolean onActivityBack() {
        for (WXModule m : modules()) {
            if (m.onActivityBack()) {
                return true;
            }
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WXModule m : modules()) m.onActivityResult(requestCode, resultCode, data);
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        WXSDKManager.getInstance().getWXRenderManager().removeRenderStatement(instanceId);
        WXModuleManager.destroyInstanceModules(instanceId);
        renderListener = null;
        containerView = null;
    }
}
