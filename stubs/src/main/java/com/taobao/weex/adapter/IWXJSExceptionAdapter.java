// Stand-in for Weex (com.taobao.weex): the app-supplied receiver of page (JS) failures.
package com.taobao.weex.adapter;

import com.taobao.weex.common.WXJSExceptionInfo;

public interface IWXJSExceptionAdapter {
    void onJSException(WXJSExceptionInfo exception);
}
