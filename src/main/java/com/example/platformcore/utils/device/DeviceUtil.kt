package com.example.platformcore.utils.device

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.example.platformcore.app.BaseApp
import com.example.platformcore.utils.activity.ActivityUtil

/**
 * Device facts from the real display and configuration. Whether the app runs as the pad
 * edition is set by the app ([setPad]).
 */
object DeviceUtil {

    private var pad = false

    fun setPad(pad: Boolean) {
        this.pad = pad
    }

    fun isPad(): Boolean = pad

    fun displayMetrics(): DisplayMetrics = BaseApp.context.resources.displayMetrics

    /** The full physical screen size (window manager's real metrics). */
    private fun realMetrics(): DisplayMetrics {
        val dm = DisplayMetrics()
        val wm = BaseApp.context.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(dm)
        return dm
    }

    fun getScreenWidth(): Int = displayMetrics().widthPixels

    fun getScreenHeight(): Int = displayMetrics().heightPixels

    /** Width of the top activity's window, else of the screen. */
    fun width(): Int {
        val decor = ActivityUtil.topActivity()?.window?.decorView
        return if (decor != null && decor.width > 0) decor.width else getScreenWidth()
    }

    fun height(): Int {
        val decor = ActivityUtil.topActivity()?.window?.decorView
        return if (decor != null && decor.height > 0) decor.height else getScreenHeight()
    }

    val deviceWidth: Int
        get() = realMetrics().widthPixels

    val deviceHeight: Int
        get() = realMetrics().heightPixels

    fun density(): Float = displayMetrics().density

    fun getBrand(): String = Build.BRAND ?: ""

    /** Size in px of the display cutout of the top activity's window (0 if none). */
    private fun cutoutPixels(): Int? {
        val insets = ActivityUtil.topActivity()?.window?.decorView?.rootWindowInsets ?: return null
        val cutout = insets.displayCutout ?: return 0
        return maxOf(cutout.safeInsetTop, cutout.safeInsetLeft, cutout.safeInsetRight, cutout.safeInsetBottom)
    }

    fun hasNotch(): Boolean = (cutoutPixels() ?: 0) > 0

    @get:JvmName("notchPixels")
    val notchPixels: Int
        get() = getNotchPixels()

    fun getNotchPixels(): Int = cutoutPixels() ?: 0
}
