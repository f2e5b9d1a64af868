package com.peltara.eduai.weex.provider

import com.example.platformcore.utils.activity.ActivityUtil
import com.peltara.eduai.base.RTBug
import com.taobao.weex.adapter.IWXJSExceptionAdapter
import com.taobao.weex.common.WXJSExceptionInfo

/**
 * Reports a Weex page's failures (a JS error, a failed module call, a page that did not render)
 * as defined errors.
 */
class JsExceptionAdapter : IWXJSExceptionAdapter {

    override fun onJSException(exception: WXJSExceptionInfo?) {
        exception ?: return
        RTBug.postDefinedError(
            ActivityUtil.topActivity(), CODE,
            "weex js exception, bundle: ${exception.bundleUrl}, code: ${exception.errCode}, " +
                    "function: ${exception.function}, exception: ${exception.exception}",
            false
        )
    }

    companion object {
        const val CODE = 166960
    }
}
