/*
 * Looks up strings, colours and dimension sizes by resource id through BaseApp's context, so
 * BaseApp.init must run first.
 */
package com.example.platformcore.utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.example.platformcore.app.BaseApp

object ResourceUtil {

    @JvmStatic
    fun getString(@StringRes id: Int): String = BaseApp.context.getString(id)

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BaseApp.context, id)

    /**
     * Rounded to whole pixels; a non-zero size gives at least 1 px.
     */
    @JvmStatic
    fun getPixel(@DimenRes id: Int): Int = BaseApp.context.resources.getDimensionPixelSize(id)
}
