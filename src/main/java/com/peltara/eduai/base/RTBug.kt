package com.peltara.eduai.base

import android.app.Activity
import android.app.Application
import android.util.Log

/**
 * Error reporting: keeps the latest defined errors (numbered codes) and tags in memory and writes
 * each to the log. In a test environment the caller's stack is logged as well.
 */
object RTBug {
    private const val TAG = "RTBug"
    private const val MAX_RECORDS = 50

    class Record(val code: Int, val msg: String?, val page: String?, val time: Long, val stack: Throwable?)

    private var app: Application? = null
    private var isTest = false
    private val records = ArrayList<Record>()
    private val tags = LinkedHashMap<String, Int>()

    fun init(app: Application, isTest: Boolean) {
        this.app = app
        this.isTest = isTest
    }

    /**
     * Records a defined error. withStack keeps where it was posted from (always logged in a test
     * environment).
     */
    @JvmOverloads
    fun postDefinedError(activity: Activity?, code: Int, msg: String?, withStack: Boolean = true) {
        val stack = if (withStack || isTest) Throwable("defined error $code") else null
        val record = Record(code, msg, activity?.javaClass?.simpleName, System.currentTimeMillis(), stack)
        synchronized(records) {
            records.add(record)
            while (records.size > MAX_RECORDS) records.removeAt(0)
        }
        Log.e(TAG, "[$code] ${record.page ?: "-"}: $msg", if (isTest) stack else null)
    }

    /** Tags the next reports of this page, e.g. a user feedback id. */
    fun setTag(activity: Activity, tag: Int) {
        synchronized(tags) { tags[activity.javaClass.simpleName] = tag }
        Log.i(TAG, "tag ${activity.javaClass.simpleName} = $tag")
    }

    fun getTag(activity: Activity): Int? = synchronized(tags) { tags[activity.javaClass.simpleName] }

    /** A copy of the kept records, oldest first. */
    fun records(): List<Record> = synchronized(records) { ArrayList(records) }
}
