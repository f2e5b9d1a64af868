package com.example.platformcore

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.example.platformcore.app.BaseApp
import com.example.platformcore.utils.network.ConnectUtil

/**
 * Small app-wide helpers: toast, log, activity validity and connectivity.
 */
object Toolkit {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /** Shows [msg] with the application context; callable from any thread. */
    @JvmOverloads
    fun toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.context, msg, duration).show()
        } else {
            mainHandler.post { Toast.makeText(BaseApp.context, msg, duration).show() }
        }
    }

    /** True if the activity exists and is neither finishing nor destroyed. */
    fun isValid(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    fun isConnected(): Boolean = ConnectUtil.isNetworkConnected(BaseApp.context)
}
