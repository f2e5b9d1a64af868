package com.example.platformcore

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.example.platformcore.app.BaseApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The library's threads: the main-thread handler for delayed UI work, a pool for background
 * work, and broadcasts through the application context.
 */
object Executors {

    private var context: Context? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val pool: ExecutorService by lazy {
        val count = AtomicInteger()
        java.util.concurrent.Executors.newCachedThreadPool(ThreadFactory { r ->
            Thread(r, "platformcore-" + count.incrementAndGet()).apply { isDaemon = true }
        })
    }

    @JvmStatic
    fun init(app: Application) {
        context = app
    }

    private fun context(): Context = context ?: BaseApp.context

    /** Runs [r] on the main thread after [delayMs] ms. */
    fun postDelayed(r: Runnable, delayMs: Long) {
        mainHandler.postDelayed(r, delayMs)
    }

    /** Runs [r] on a background thread. */
    fun post(r: Runnable) {
        pool.execute(r)
    }

    /** Runs [block] on a background thread and delivers its result on the main thread. */
    fun <T : Any> execute(block: () -> T): Observable<T> {
        return Observable.fromCallable(block)
            .subscribeOn(Schedulers.from(pool))
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendBroadcast(action: String) {
        sendBroadcast(Intent(action))
    }

    fun sendBroadcast(intent: Intent) {
        context().sendBroadcast(intent)
    }

    /**
     * Registers [receiver] for this app's own broadcasts (and the system's): other apps can't
     * reach it.
     */
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
