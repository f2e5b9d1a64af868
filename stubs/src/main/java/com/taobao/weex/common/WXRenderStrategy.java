// Stand-in for Weex (com.taobao.weex): how a page is rendered (the stand-in renders all alike).
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC, APPEND_ONCE, DATA_RENDER, DATA_RENDER_BINARY, JSON_RENDER
}
