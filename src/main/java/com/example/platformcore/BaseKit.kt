package com.example.platformcore

import androidx.annotation.StringRes
import com.example.platformcore.app.BaseApp

/**
 * Mix-in of everyday helpers for the classes that implement it.
 */
interface BaseKit {

    fun toast(msg: String) = Toolkit.toast(msg)

    fun toast(@StringRes resId: Int) = Toolkit.toast(BaseApp.context.getString(resId))

    fun log(msg: String) = Toolkit.log(javaClass.simpleName, msg)

    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()

    fun isConnected(): Boolean = Toolkit.isConnected()

    /** True when there is no network; the user is told so by a toast. */
    fun unconnected(): Boolean {
        if (isConnected()) return false
        toast("无网络，请连接网络后重试")
        return true
    }
}
