/*
 * Reports whether the device has a connected network, answering false when the connectivity
 * service is unavailable or there is no active network.
 */
package com.example.platformcore.utils.network

import android.content.Context
import android.net.ConnectivityManager

object ConnectUtil {

    /** True if the device has a connected network. */
    @JvmStatic
    fun isNetworkConnected(ctx: Context): Boolean {
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
