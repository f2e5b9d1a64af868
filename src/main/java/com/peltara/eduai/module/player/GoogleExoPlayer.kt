package com.peltara.eduai.module.player

import android.content.Context
import android.net.Uri
import com.example.platformcore.app.BaseApp
import com.example.platformcore.utils.storage.RTStorage
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util

/**
 * Builds and hands out ExoPlayer instances: the media sources (video with an optional subtitle
 * file), the caches for video (index 0) and other media (index 1), and tagged RealPlayers for
 * callers that drive a bare player.
 */
object GoogleExoPlayer {
    private const val CACHE_BYTES = 512L * 1024 * 1024
    private val caches = arrayOfNulls<SimpleCache>(2)
    private val players = LinkedHashMap<String, RealPlayer>()

    private val context: Context
        get() = BaseApp.context

    /** 0: the video cache, any other index: the audio and other media cache. */
    fun getCacheDir(index: Int): String = RTStorage.getCachePath(if (index == 0) "exo_video" else "exo_audio")

    private fun dataSourceFactory(index: Int): DataSource.Factory {
        val upstream = DefaultDataSourceFactory(context, Util.getUserAgent(context, "eduai"))
        val cache = caches[index] ?: SimpleCache(java.io.File(getCacheDir(index)), LeastRecentlyUsedCacheEvictor(CACHE_BYTES)).also { caches[index] = it }
        return CacheDataSourceFactory(cache, upstream, CacheDataSourceFactory.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    internal fun newExoPlayer(): SimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context)

    /** The source for a url; a non-empty subtitle url is merged in as an SRT (or VTT) track. */
    internal fun buildSource(url: String, subtitleUrl: String = "", isVideo: Boolean = true): MediaSource {
        val factory = dataSourceFactory(if (isVideo) 0 else 1)
        val video = ExtractorMediaSource.Factory(factory).createMediaSource(Uri.parse(url))
        if (subtitleUrl.isEmpty()) return video
        val mime = if (subtitleUrl.endsWith(".vtt", true)) MimeTypes.TEXT_VTT else MimeTypes.APPLICATION_SUBRIP
        val format = Format.createTextSampleFormat(null, mime, C.SELECTION_FLAG_DEFAULT, null)
        val subtitle = SingleSampleMediaSource.Factory(factory).createMediaSource(Uri.parse(subtitleUrl), format, C.TIME_UNSET)
        return MergingMediaSource(video, subtitle)
    }

    /** The player registered under tag, made on first use. */
    fun getPlayer(tag: String): RealPlayer = players[tag]?.takeIf { !it.released } ?: RealPlayer(tag).also { players[tag] = it }

    /** Pauses every player handed out here and every MyPlayer. */
    fun pause() {
        players.values.forEach { it.pause() }
        MyPlayer.stopAllAudio(null)
    }

    fun isPlaying(player: Player?): Boolean {
        player ?: return false
        val state = player.playbackState
        return player.playWhenReady && (state == Player.STATE_READY || state == Player.STATE_BUFFERING)
    }

    /** The cover stays up until the player has drawn a frame: no player, not started or idle. */
    fun shouldShowCover(player: MyPlayer?): Boolean {
        player ?: return true
        return !player.hasRenderedFirstFrame || player.exoPlayer.playbackState == Player.STATE_IDLE
    }

    /** Loads url in a throw-away player and reports its duration once known (C.TIME_UNSET on error). */
    fun tryGetDuration(url: String, cb: (url: String, duration: Long) -> Unit) {
        val player = newExoPlayer()
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    val d = player.duration
                    player.release()
                    cb(url, d)
                }
            }

            override fun onPlayerError(error: ExoPlaybackException?) {
                player.release()
                cb(url, C.TIME_UNSET)
            }
        })
        player.prepare(buildSource(url))
    }

    /** A bare player under a tag. An exclusive player pauses the other exclusive ones when it starts. */
    class RealPlayer internal constructor(val tag: String) {
        private val player: SimpleExoPlayer = newExoPlayer()
        private var listener: Player.EventListener? = null
        private var exclusive = true
        internal var released = false
        var currentUri: String? = null
            private set

        fun exoPlayer(): ExoPlayer = player

        fun setPlayerListener(l: Player.EventListener?) {
            listener?.let { player.removeListener(it) }
            listener = l
            l?.let { player.addListener(it) }
        }

        fun setExclusiveFlag(flag: Boolean) {
            exclusive = flag
        }

        fun prepare(uri: String, autoPlay: Boolean) {
            currentUri = uri
            player.prepare(buildSource(uri, isVideo = false))
            if (autoPlay) start() else player.playWhenReady = false
        }

        fun toggle() {
            if (isPlaying()) pause() else start()
        }

        fun start() {
            if (exclusive) players.values.filter { it !== this && it.exclusive }.forEach { it.pause() }
            if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
            if (player.playbackState == Player.STATE_IDLE) currentUri?.let { player.prepare(buildSource(it, isVideo = false)) }
            player.playWhenReady = true
        }

        fun pause() {
            player.playWhenReady = false
        }

        fun seekTo(position: Int) {
            player.seekTo(position.toLong())
        }

        fun stop() {
            player.stop()
        }

        fun release() {
            if (released) return
            released = true
            player.release()
            if (players[tag] === this) players.remove(tag)
        }

        fun setVolume(volume: Float) {
            player.volume = volume
        }

        fun isPlaying(): Boolean = GoogleExoPlayer.isPlaying(player)
    }
}
