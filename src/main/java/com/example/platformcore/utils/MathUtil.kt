package com.example.platformcore.utils

import android.graphics.Color
import com.example.platformcore.app.BaseApp

object MathUtil {

    /** dp to px, rounded to the nearest pixel. */
    fun dip2px(dp: Float): Int {
        val density = BaseApp.context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun dip2px(dp: Int): Int = dip2px(dp.toFloat())

    /** A buyer count for display: below 10000 as is, else in 万 with one decimal, e.g. 1.2万. */
    fun formatCount(count: Int): String {
        if (count < 10000) return count.toString()
        val thousands = count / 1000
        val tenths = thousands % 10
        return if (tenths == 0) "${thousands / 10}万" else "${thousands / 10}.${tenths}万"
    }

    fun parseFloat(s: String?, default: Float): Float {
        return s?.trim()?.toFloatOrNull() ?: default
    }

    /** "#RRGGBB;#AARRGGBB" split by [separator] into colour ints; entries that do not parse are left out. */
    fun parseColors(s: String?, separator: String): List<Int> {
        if (s.isNullOrBlank()) return emptyList()
        return s.split(separator).mapNotNull {
            try {
                Color.parseColor(it.trim())
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: IndexOutOfBoundsException) {
                null
            }
        }
    }
}
