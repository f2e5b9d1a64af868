package com.example.platformcore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    private val DATE = Regex("^\\s*(\\d{4})\\s*[-/.年]\\s*(\\d{1,2})\\s*[-/.月]\\s*(\\d{1,2})")

    /** A play position in ms as "mm:ss" (minutes not wrapped at 60); negative counts as 0. */
    fun getFormatDuration(ms: Long): String {
        val totalSeconds = if (ms < 0) 0 else ms / 1000
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /** [millis] as the local date "yyyy-MM-dd". */
    fun formatSystemDate(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))

    /**
     * "2019-03-05" (also "2019/3/5", "2019.3.5", "2019年3月5日", with an optional time after it)
     * as {year, month (1-12), day}; null if it is no valid date.
     */
    @JvmStatic
    fun convertStringToDate(s: String): IntArray? {
        val m = DATE.find(s) ?: return null
        val y = m.groupValues[1].toInt()
        val mo = m.groupValues[2].toInt()
        val d = m.groupValues[3].toInt()
        if (mo !in 1..12) return null
        val days = java.util.GregorianCalendar(y, mo - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        if (d !in 1..days) return null
        return intArrayOf(y, mo, d)
    }
}
