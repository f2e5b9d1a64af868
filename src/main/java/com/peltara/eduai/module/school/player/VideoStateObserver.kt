/*
 * Ties a player to a lifecycle. On stop it records whether playback was running and pauses. On
 * start it resumes only if playback had been running and the optional canPlay check allows it. On
 * destroy it detaches the listener and releases the player. The handlers run only once the object
 * is added as an observer of the owner's lifecycle.
 */
package com.peltara.eduai.module.school.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.example.platformcore.Toolkit
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.module.player.GoogleExoPlayer

class VideoStateObserver(
    val activity: BaseActivity,
    var player: GoogleExoPlayer.RealPlayer,
    private val canPlay: (() -> Boolean)? = null,
) : LifecycleObserver {
    private var isForeground = false
    private var shouldResumePlayer = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        isForeground = true
        Toolkit.log("VideoStateObserver", "onStart")
        if (canPlay == null || canPlay.invoke()) {
            if (shouldResumePlayer) {
                player.start()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        Toolkit.log("VideoStateObserver", "onDestroy")
        player.setPlayerListener(null)
        player.release()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        Toolkit.log("VideoStateObserver", "onStop")
        isForeground = false
        // This is read before pause() because pausing would make isPlaying() false and the next
        // start would not resume.
        shouldResumePlayer = player.isPlaying()
        player.pause()
    }
}
