/*
 * Casts a video to a device picked in a search dialog and reports the device's state back to
 * registered callbacks. showDeviceDialog opens a portrait or landscape dialog, stores the chosen
 * device and ScreenManager, and calls start, which sends the URL and start position and subscribes
 * to RxBus. State intents for the current URL are handled on the main thread and turned into
 * play-state, progress and exit callbacks. isOnScreen gates entering and exiting, so each callback
 * fires once per session, and ON_DESTROY unsubscribes and clears pending handler work.
 */
package com.peltara.eduai.module.video.controller

import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.example.platformcore.utils.rxbus.RxBus
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.entity.screen.DeviceInfoBean
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.module.player.GoogleExoPlayer
import com.peltara.eduai.module.screen.ScreenManager
import com.peltara.eduai.module.video.screen.ScreenSearchDialog
import com.peltara.eduai.module.video.screen.ScreenSearchLandscapeDialog
import com.peltara.eduai.module.video.screen.ScreenSearchManager

class VideoScreenController(
    private val activity: BaseActivity,
    private val video: IVideo
) : LifecycleObserver, BaseKitK {
    
    /**
     * This is true from onEnterScreen until onExitScreen, and start does nothing while it is true.
     */
    var isOnScreen: Boolean = false
        private set
    
    /**
     * This is taken from start's duration argument or video.duration, or filled in later by
     * tryGetDuration. Progress events are dropped while it stays zero or negative.
     */
    private var mDuration: Long = 0
    
    private val handler = Handler(Looper.getMainLooper())
    
    var deviceBean: DeviceInfoBean? = null
        private set
    var screenManager: ScreenManager? = null
        private set
    
    /**
     * Being a set, a callback added twice is held once. Each dispatch iterates a copy, so a
     * callback may remove itself while being notified.
     */
    private val callbacks = HashSet<Callback>()
    
    interface Callback {
        fun onPlayStateChanged(isPlaying: Boolean) {}
        fun onProgress(position: Long, buffer: Long, duration: Long) {}
        fun onEnterScreen() {}
        fun onExitScreen(cause: Int, e: Exception?) {}
    }
    
    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }
    
    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }
    
    init {
        // Registering here lets onDestroy run automatically when the activity is destroyed.
        activity.lifecycle.addObserver(this)
    }
    
    /**
     * 显示投屏设备选择弹窗
     */
    fun showDeviceDialog(position: Long = 0, duration: Long = 0) {
        RTAnalyze2.onEvent("click", "ClickTimes_Projection", "互动课程")
        // The matching ScreenSearchManager.release is in onDestroy.
        ScreenSearchManager.prepare(activity as FragmentActivity)
        
        // Both dialog lambdas share this, and it uses the position and duration given to
        // showDeviceDialog.
        fun onScreen(device: DeviceInfoBean, screen: ScreenManager) {
            screenManager = screen
            deviceBean = device
            start(position, duration)
        }
        
        val config = activity.resources.configuration
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenSearchLandscapeDialog.show(activity) { device, screen ->
                 onScreen(device, screen)
            }
        } else {
            ScreenSearchDialog.show(activity) { device, screen ->
                 onScreen(device, screen)
            }
        }
    }

    private var currentUrl: String = ""
    
    /**
     * 开始投屏
     */
    private fun start(position: Long = 0, duration: Long = 0) {
        // start needs screenManager and deviceBean to have been set by the dialog first.
        if (isOnScreen) return
        val manager = screenManager ?: return
        val device = deviceBean ?: return
        currentUrl = video.url
        // For example, -5 or TIME_UNSET becomes 0, while 30000 stays 30000.
        val start = if (position < 0 || position == TIME_UNSET) 0L else position
        // A duration of 0 falls back to video.duration. If that is still not positive, as with
        // SimpleVideoImpl's default -1, the length is looked up asynchronously.
        var playDuration = if (duration <= 0) video.duration else duration
        if (playDuration <= 0) {
            GoogleExoPlayer.tryGetDuration(currentUrl) { url, l ->
                if (url == currentUrl) {
                    mDuration = l
                }
            }
        }
        if (playDuration > 0) {
            mDuration = playDuration
        }
        
        if (isOnScreen) {
            manager.playNext(0, currentUrl)
            return
        }
        
        RxBus.getDefault().unregister(this)
        
        manager.currentState = 3
        // The start position is narrowed to Int here, as is the seek position in seekTo.
        manager.clickDevice(device.friendlyName, device.serialNumber, currentUrl, video.title, 0, start.toInt())
        registerScreenListener(currentUrl)
        onEnterScreen()
    }
    
    /**
     * 停止投屏
     */
    fun stop() {
        screenManager?.stop()
        // If not casting, onExitScreen does nothing. Otherwise callbacks receive cause 0 and no
        // exception.
        onExitScreen()
    }
    
    /**
     * Seek to position
     */
    fun seekTo(position: Long) {
        screenManager?.seek(position.toInt())
    }
    
    /**
     * 暂停投屏播放
     */
    fun pause() = screenManager?.pause()
    
    /**
     * 继续投屏播放
     */
    fun play() = screenManager?.play()
    
    fun replay() {
        // The seek to 0 is sent before play, so playback resumes from the beginning.
        screenManager?.seek(0)
        screenManager?.play()
    }
    
    fun soundUp() = screenManager?.soundUp()
    
    fun soundDown() = screenManager?.soundDown()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(source: LifecycleOwner) {
        RxBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        ScreenSearchManager.release()
    }
    
    
    private fun onEnterScreen() {
        if (isOnScreen) return
        isOnScreen = true
        HashSet(callbacks).forEach { it.onEnterScreen() }
    }
    
    private fun onExitScreen(cause: Int = 0, e: Exception? = null) {
        if (!isOnScreen) return
        isOnScreen = false
        HashSet(callbacks).forEach { it.onExitScreen(cause, e) }
    }
    
    private fun registerScreenListener(url: String) {
        // The captured url is compared with currentUrl on every event, so events arriving after a
        // start for another URL are dropped.
        RxBus.getDefault().subscribe(this, object: RxBus.Callback<Pair<String, Intent>>() {
            override fun onEvent(t: Pair<String, Intent>?) {
                val (action, intent) = t ?: return
                if (action != "com.peltara.eduai.SCREEN_VIDEO_STATE_CHANAGE") return
                if (url != currentUrl) return
                val type = intent.getStringExtra("type")
                // When the intent has no "value" extra, the value defaults to 1.
                val value = intent.getIntExtra("value", 1)
                // Events on the main thread are handled inline. Others are posted to handler,
                // whose pending work onDestroy removes.
                if (Thread.currentThread() === Looper.getMainLooper().thread) {
                    handleScreenCallback(type, value)
                } else {
                    handler.post { handleScreenCallback(type, value) }
                }
            }
        })
    }
    
    private fun handleScreenCallback(type: String?, value: Int) {
        when (type) {
            "isPlaying" -> {
                HashSet(callbacks).forEach { it.onPlayStateChanged(true) }
            }
            "isPaused" -> {
                HashSet(callbacks).forEach { it.onPlayStateChanged(false) }
            }
            "position" -> {
                val duration = mDuration
                // Position events are ignored until a real duration is known.
                if (duration <= 0 || duration == TIME_UNSET) return
                val position = value.toLong()
                // For example, with duration 60000 and position 57600, the remaining 2400 is at
                // most 2500, so video.playNext is called.
                if (duration - position <= 2500) {
                    video.playNext()
                }
                // The position is reported as both playback position and buffer.
                HashSet(callbacks).forEach { it.onProgress(position, position, duration) }
            }
            "volumUp" -> {
                screenManager?.soundUp()
            }
            "volumDown" -> {
                screenManager?.soundDown()
            }
            "isStopped" -> {
                // A stop reports cause 0 and a failure reports cause 1, neither with an exception.
                onExitScreen(0)
            }
            "failed" -> {
                onExitScreen(1)
            }
        }
    }

    companion object {
        // Player's "unset time" marker
        private const val TIME_UNSET = -9223372036854775807L
    }
}
