/*
 * Exposes one lazily created ExoPlayer-backed player to Weex JavaScript and sends playback events
 * back through a single kept-alive callback. Every JS call goes through the player getter, which
 * creates the player on first use and attaches playerListener. That listener turns state changes
 * into "play", "pause" and "end" events, and starts or stops a Handler loop. While playing, the
 * loop sends "total" once per media and then "current" positions at each interval. destroyPlayer
 * tears all of this down, and a later call builds a fresh player.
 */
package com.peltara.eduai.weex.bridge

import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.peltara.eduai.base.BaseKitK
import com.peltara.eduai.module.player.GoogleExoPlayer
import com.peltara.eduai.weex.entity.WeexPlayerEventNew
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import kotlin.math.min

class WXPlayer : WXModule(), BaseKitK {
    private var mPlayer: GoogleExoPlayer.RealPlayer? = null
    /**
     * Duration already sent as "total"; 0 means not sent yet, which is why prepare and start reset
     * it before loading a new uri.
     */
    private var mTotalLength: Long = 0
    private var mHandler = Handler()
    private var mIsPlaying = false
    /**
     * Delay in milliseconds between monitor ticks.
     */
    private var mInterval = 150
    /**
     * monitor sends progress only while this is 1.
     */
    private var mUpdateProgress = 1
    /**
     * Last playback state seen by the listener; it starts at 1, which is Player.STATE_IDLE, so a
     * first idle callback does not count as a change.
     */
    private var mPlaybackState = 1
    private var jsListener: JSCallback? = null

    @JSMethod
    fun setExclusive(flag: Int) {
        player.setExclusiveFlag(flag != 0)
    }

    @JSMethod
    fun prepare(uri: String) {
        mTotalLength = 0
        player.prepare(uri, false)
    }

    @JSMethod
    fun start(uri: String) {
        mTotalLength = 0
        // prepare and start differ only in the boolean passed to the player.
        player.prepare(uri, true)
    }

    @JSMethod
    fun addListener(jsListener: JSCallback) {
        this.jsListener = jsListener
    }

    @JSMethod
    fun delListener() {
        this.jsListener = null
    }

    @JSMethod
    fun toggle() {
        player.toggle()
    }

    @JSMethod
    fun play() {
        player.start()
    }

    @JSMethod
    fun pause() {
        player.pause()
    }

    @JSMethod
    fun seekTo(positionMillis: Int) {
        player.seekTo(positionMillis)
    }

    @JSMethod
    fun stop() {
        player.stop()
        // Cancels the position loop at once rather than waiting for the listener to see playback
        // stop.
        stopMonitor()
    }

    @JSMethod
    fun mute(mute: Int) {
        // Turns the flag into a volume: mute(0) gives 1f and mute(1) gives 0f.
        player.setVolume(1f - mute)
    }

    @JSMethod
    fun isPlaying(jc: JSCallback) {
        // Reads the flag cached by playerListener, not the player itself.
        jc.invoke(if (mIsPlaying) 1 else 0)
    }

    @JSMethod
    fun destroy() {
        destroyPlayer()
    }

    @JSMethod
    fun getUri(jc: JSCallback) {
        val currentUri = player.currentUri
        // Sends an empty string when no uri is known; this also creates a player if none exists.
        jc.invoke(currentUri ?: "")
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        log("onActivityDestroy")
        destroyPlayer()
    }

    private val playerListener = object : Player.DefaultEventListener() {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Events fire only when this differs from the cached flag, so repeated callbacks with
            // the same play state send nothing.
            val isPlaying = if (player.isPlaying()) 1 else 0
            if ((if (mIsPlaying) 1 else 0) != isPlaying) {
                mIsPlaying = isPlaying == 1
                if (mIsPlaying) {
                    startMonitor()
                } else {
                    stopMonitor()
                }
                jsListener?.invokeAndKeepAlive(WeexPlayerEventNew(if (mIsPlaying) "play" else "pause", isPlaying))
            }
            // "end" goes out only on the transition into STATE_ENDED; repeated ENDED callbacks are
            // ignored.
            if (mPlaybackState != playbackState) {
                mPlaybackState = playbackState
                when (playbackState) {
                    Player.STATE_ENDED -> jsListener?.invokeAndKeepAlive(WeexPlayerEventNew("end"))
                }
            }
        }
    }

    /**
     * Creates the player on first access, keyed by this module's hashCode, attaches the listener
     * and clears the exclusive flag; after destroyPlayer the next access builds a new one.
     */
    private val player: GoogleExoPlayer.RealPlayer
        get() {
            if (mPlayer == null) {
                mPlayer = GoogleExoPlayer.getPlayer("tag_wx_player_${hashCode()}")
                mPlayer?.setPlayerListener(playerListener)
                mPlayer?.setExclusiveFlag(false)
            }
            return mPlayer!!
        }

    private fun stopMonitor() {
        log("stopMonitor")
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun startMonitor() {
        log("startMonitor")
        // Clearing first keeps a single loop running even if play is reported twice.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.post(monitorAction)
    }

    private val monitorAction: () -> Unit = {
        monitor()
    }

    // Reports the total length once, then the current position, and reschedules itself
    private fun monitor() {
        jsListener?.let {
            if (mUpdateProgress == 1 && mIsPlaying) {
                val exo = player.exoPlayer()
                // The first tick with a known positive duration sends only "total"; positions
                // start on the next tick.
                if (mTotalLength == 0L) {
                    val duration = exo.duration
                    if (duration != C.TIME_UNSET && duration > 0L) {
                        it.invokeAndKeepAlive(WeexPlayerEventNew("total", duration.toInt()))
                        mTotalLength = duration
                    }
                } else if (mPlaybackState != Player.STATE_IDLE && mPlaybackState != Player.STATE_ENDED) {
                    // Clamped to the total: a position of 180050 with a total of 180000 sends
                    // 180000.
                    val current = min(exo.currentPosition, mTotalLength)
                    if (current != C.TIME_UNSET) it.invokeAndKeepAlive(WeexPlayerEventNew("current", current.toInt()))
                }
            }
        }
        // Reschedules even when no listener is set; the loop ends only when stopMonitor clears the
        // handler.
        mHandler.postDelayed(monitorAction, mInterval.toLong())
    }

    private fun destroyPlayer() {
        // Stops and releases before dropping the reference; clearing jsListener stops all events
        // until addListener is called again.
        mPlayer?.stop()
        mPlayer?.release()
        mPlayer = null
        mIsPlaying = false
        stopMonitor()
        jsListener = null
    }
}
