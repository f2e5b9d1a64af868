package com.example.platformcore.utils

import android.os.SystemClock

/**
 * Rate limit per key: [post] runs an action only while fewer than `times` actions ran for that
 * key within the last `intervalMs` ms; otherwise the call is dropped.
 */
object IntervalUtil {

    private val runs = HashMap<Int, ArrayDeque<Long>>()

    fun post(key: Int, intervalMs: Long, times: Int, action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val allowed = synchronized(runs) {
            val q = runs.getOrPut(key) { ArrayDeque() }
            while (q.isNotEmpty() && now - q.first() >= intervalMs) q.removeFirst()
            if (q.size < times) {
                q.addLast(now)
                true
            } else false
        }
        if (allowed) action()
    }
}
