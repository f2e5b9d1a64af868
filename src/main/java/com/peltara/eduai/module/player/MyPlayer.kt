/*
 * Wraps one ExoPlayer per instance and turns its raw callbacks into Listener events: buffering
 * edges, one duration report per prepared source, play and pause edges, a main-thread progress
 * loop that re-posts itself while playing, and a finish event when a started playback ends. Every
 * instance is in the companion's all list from construction until release, so starting an
 * exclusive player pauses the other exclusive ones while the non-exclusive sound player plays over
 * them. Players come only from the companion: get gives one per activity and tag, generate gives
 * one per lifecycle owner, and playSound reuses one shared player. A released player ignores
 * prepare, start and play.
 */
package com.peltara.eduai.module.player

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.annotation.RawRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.platformcore.app.BaseApp
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener

/**
 * A media player over ExoPlayer: url and subtitle loading, start at a position, play and pause,
 * and listeners told of start, play/pause, buffering, progress (every callbackInterval ms while
 * playing), the end and errors.
 */
class MyPlayer private constructor() {
    /**
     * Every method has an empty default, so an implementation overrides only the events it needs.
     */
    interface Listener {
        fun onPlay(player: MyPlayer) {}
        fun onPause(player: MyPlayer) {}
        fun onStart(player: MyPlayer) {}
        fun onFinish(player: MyPlayer) {}
        fun onPlayStateChanged(player: MyPlayer, isPlaying: Boolean) {}
        fun onBufferStateChanged(player: MyPlayer, buffering: Boolean) {}
        fun onSeekProcessed(player: MyPlayer) {}
        fun onDuration(player: MyPlayer, position: Long, buffer: Long, duration: Long) {}
        fun onProgress(player: MyPlayer, position: Long, buffer: Long, duration: Long) {}
        fun onPlayerError(player: MyPlayer, error: ExoPlaybackException?) {}
        fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}
        fun onRenderedFirstFrame() {}
    }

    var tag: String = ""
    /** Milliseconds between two onProgress calls while playing. */
    var callbackInterval: Int = 500
    /**
     * Made once per instance and wired to eventListener and videoListener in init; prepare reuses
     * it rather than creating a new one.
     */
    val exoPlayer: SimpleExoPlayer = GoogleExoPlayer.newExoPlayer()
    var url: String = ""
        private set
    private var subtitleUrl: String = ""
    /**
     * Set by start, and by play after an end; cleared by the end and by an error. onFinish fires
     * only while it is set, so each start gets at most one finish.
     */
    var isStarted = false
        private set
    var isBuffering = false
        private set
    var width = 0
        private set
    var height = 0
        private set
    /**
     * Reset by prepare; GoogleExoPlayer.shouldShowCover keeps the cover up while it is false.
     */
    internal var hasRenderedFirstFrame = false
        private set
    private var released = false
    private var lastPlaying = false
    /**
     * Reset by every prepare, so onDuration fires at the first STATE_READY of each new source and
     * not on later READY states after buffering or seeks.
     */
    private var durationReported = false
    private var pendingPosition = 0L
    private val listeners = ArrayList<Listener>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A negative position is reported as 0, and an unknown duration (C.TIME_UNSET) as 0 until the
     * source is ready.
     */
    val position: Long
        get() = exoPlayer.currentPosition.coerceAtLeast(0)
    val duration: Long
        get() = exoPlayer.duration.let { if (it == C.TIME_UNSET) 0 else it }

    /**
     * Reports once per run and schedules itself again only while playing, so the loop stops by
     * itself on pause or end.
     */
    private val progressAction = object : Runnable {
        override fun run() {
            val p = position
            val d = duration
            val b = exoPlayer.bufferedPosition.coerceAtLeast(0)
            // Iterates a copy, so a listener may add or remove listeners inside its callback.
            listeners.toList().forEach { it.onProgress(this@MyPlayer, p, b, d) }
            // The delay has a floor of 16 ms: a callbackInterval of 0 gives 16 ms and 500 gives
            // 500 ms.
            if (isPlaying()) handler.postDelayed(this, callbackInterval.toLong().coerceAtLeast(16))
        }
    }

    private val eventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Buffering events fire only when the state crosses into or out of STATE_BUFFERING,
            // not on each callback.
            val buffering = playbackState == Player.STATE_BUFFERING
            if (buffering != isBuffering) {
                isBuffering = buffering
                each { it.onBufferStateChanged(this@MyPlayer, buffering) }
            }
            if (playbackState == Player.STATE_READY && !durationReported) {
                durationReported = true
                val d = duration
                each { it.onDuration(this@MyPlayer, position, exoPlayer.bufferedPosition, d) }
            }
            val playing = isPlaying()
            // onPlayStateChanged, then onPlay or onPause, fire only when isPlaying flips, tracked
            // through lastPlaying.
            if (playing != lastPlaying) {
                lastPlaying = playing
                each { it.onPlayStateChanged(this@MyPlayer, playing) }
                if (playing) each { it.onPlay(this@MyPlayer) } else each { it.onPause(this@MyPlayer) }
            }
            // Clearing before posting keeps each state change from stacking a second pending loop
            // on the one already queued.
            handler.removeCallbacks(progressAction)
            if (playing) handler.post(progressAction)
            // A final progress run before onFinish lets listeners see the end position.
            if (playbackState == Player.STATE_ENDED && isStarted) {
                isStarted = false
                progressAction.run()
                each { it.onFinish(this@MyPlayer) }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException?) {
            // Clearing isStarted means a later STATE_ENDED reports no finish; the player is then
            // idle, which playVideo detects to reload.
            isStarted = false
            each { it.onPlayerError(this@MyPlayer, error) }
        }

        override fun onSeekProcessed() {
            each { it.onSeekProcessed(this@MyPlayer) }
            progressAction.run()
        }
    }

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            this@MyPlayer.width = width
            this@MyPlayer.height = height
            each { it.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio) }
        }

        override fun onRenderedFirstFrame() {
            hasRenderedFirstFrame = true
            each { it.onRenderedFirstFrame() }
        }
    }

    init {
        exoPlayer.addListener(eventListener)
        exoPlayer.addVideoListener(videoListener)
        all.add(this)
    }

    private inline fun each(block: (Listener) -> Unit) = listeners.toList().forEach(block)

    /**
     * A listener already present is not added twice.
     */
    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun isPlaying(): Boolean = GoogleExoPlayer.isPlaying(exoPlayer)

    /** Loads url (and its subtitles) without playing. */
    fun prepare(url: String, subtitleUrl: String = "") {
        if (released) return
        this.url = url
        this.subtitleUrl = subtitleUrl
        durationReported = false
        hasRenderedFirstFrame = false
        exoPlayer.playWhenReady = false
        exoPlayer.prepare(GoogleExoPlayer.buildSource(url, subtitleUrl))
    }

    /** Plays url from startPosition, loading it first unless it is the source already prepared. */
    fun start(url: String, startPosition: Long = 0L, subtitleUrl: String = "") {
        if (released) return
        stopOthers()
        // Reloads when the url or subtitle differs, or when the player is idle (never prepared,
        // stopped or failed); otherwise it only seeks. For example, start with the same url and
        // 30000 on a paused player seeks to 30 s without reloading.
        if (url != this.url || subtitleUrl != this.subtitleUrl || exoPlayer.playbackState == Player.STATE_IDLE) {
            prepare(url, subtitleUrl)
        }
        pendingPosition = startPosition
        exoPlayer.seekTo(startPosition.coerceAtLeast(0))
        isStarted = true
        // onStart fires before playWhenReady is set, so listeners hear onStart before onPlay.
        each { it.onStart(this) }
        exoPlayer.playWhenReady = true
    }

    /** Resumes; an ended player starts over. */
    fun play() {
        if (released) return
        stopOthers()
        // After an end, play rewinds to 0 and marks the player started again, so the next end
        // fires onFinish once more.
        if (exoPlayer.playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0)
            isStarted = true
            each { it.onStart(this) }
        }
        exoPlayer.playWhenReady = true
    }

    /** Like play, but reloads the current url when the player has gone idle (after an error or stop). */
    fun playVideo() {
        if (exoPlayer.playbackState == Player.STATE_IDLE && url.isNotEmpty()) {
            // Reloads through start at the current position, keeping the same subtitles.
            start(url, position, subtitleUrl)
        } else {
            play()
        }
    }

    fun pause() {
        exoPlayer.playWhenReady = false
    }

    fun seekTo(position: Long) {
        exoPlayer.seekTo(position.coerceAtLeast(0))
    }

    fun getProgress(cb: (position: Long, buffer: Long, duration: Long) -> Unit) {
        cb(position, exoPlayer.bufferedPosition.coerceAtLeast(0), duration)
    }

    fun release() {
        if (released) return
        released = true
        handler.removeCallbacks(progressAction)
        listeners.clear()
        exoPlayer.release()
        all.remove(this)
        // Drops any tagged entry that points at this player, so the next get for that key makes a
        // new one.
        tagged.entries.removeAll { it.value === this }
    }

    /**
     * Only an exclusive player pauses others, and it pauses only the exclusive ones, which leaves
     * the sound player running.
     */
    private fun stopOthers() {
        if (exclusive) all.filter { it !== this && it.exclusive }.forEach { it.pause() }
    }

    /** Exclusive players pause one another when one starts; the sound player plays over them. */
    private var exclusive = true

    companion object {
        private val all = ArrayList<MyPlayer>()
        private val tagged = HashMap<String, MyPlayer>()
        private var soundPlayer: MyPlayer? = null

        /** The player of activity under tag, made on first use and released when the activity is destroyed. */
        fun get(activity: Activity, tag: String): MyPlayer {
            // Keyed by the activity's identity hash plus tag, so two activities using the same tag
            // get separate players.
            val key = "${System.identityHashCode(activity)}_$tag"
            tagged[key]?.let { return it }
            val player = MyPlayer().also { it.tag = tag }
            tagged[key] = player
            (activity as? LifecycleOwner)?.let { releaseOnDestroy(it, player) }
            return player
        }

        /** A new player that lives as long as owner. */
        fun generate(activity: Activity, owner: LifecycleOwner): MyPlayer = MyPlayer().also { releaseOnDestroy(owner, it) }

        fun getByPlayer(player: Player?): MyPlayer? = if (player == null) null else all.find { it.exoPlayer === player }

        /** Plays a raw sound over whatever else plays. */
        fun playSound(@RawRes res: Int) {
            // One sound player is reused until released; it is made non-exclusive, so sounds never
            // pause the other players and are never paused by them.
            val player = soundPlayer?.takeIf { !it.released } ?: MyPlayer().also {
                it.exclusive = false
                it.tag = "sound"
                soundPlayer = it
            }
            // Plays the raw resource through an android.resource uri from position 0.
            player.start("android.resource://${BaseApp.context.packageName}/$res")
        }

        /** Pauses every player except except (the sound player included). */
        fun stopAllAudio(except: Any?) {
            // Compared by identity; passing null pauses every player, the sound player included.
            all.filter { it !== except }.forEach { it.pause() }
        }

        private fun releaseOnDestroy(owner: LifecycleOwner, player: MyPlayer) {
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing, so the owner keeps no
                        // reference to it or to the player afterwards.
                        source.lifecycle.removeObserver(this)
                        player.release()
                    }
                }
            })
        }
    }
}
