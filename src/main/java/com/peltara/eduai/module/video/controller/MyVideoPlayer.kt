package com.peltara.eduai.module.video.controller

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.peltara.eduai.module.player.MyPlayer
import com.peltara.eduai.module.video.MyPlayerView

/**
 * Ties a MyPlayer to a player view and to the activity: it pauses on stop, resumes on start what
 * the stop paused, and releases the player when the activity is destroyed.
 */
class MyVideoPlayer private constructor(activity: Activity, tag: String) : LifecycleObserver {
    val myPlayer: MyPlayer = MyPlayer.get(activity, tag)
    private var resumeOnStart = false

    fun setPlayerView(view: MyPlayerView) {
        view.player = myPlayer.exoPlayer
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        if (resumeOnStart) {
            resumeOnStart = false
            myPlayer.play()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        resumeOnStart = myPlayer.isPlaying()
        myPlayer.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        myPlayer.release()
    }

    companion object {
        fun get(activity: Activity, tag: String): MyVideoPlayer = MyVideoPlayer(activity, tag).also {
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(it)
        }
    }
}
