package com.example.platformcore.utils.logcat

import android.util.Log
import com.example.platformcore.app.AppConfig

object LogUtil {

    /** Debug log that is written in release builds too. */
    fun dRelease(cls: Class<*>, msg: String) {
        Log.d(cls.simpleName, msg)
    }

    /** Info log, written in debug builds only. */
    @JvmStatic
    fun i(tag: String, msg: String) {
        if (AppConfig.isDebug()) Log.i(tag, msg)
    }
}
