package com.peltara.eduai.base.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.example.platformcore.Toolkit

/**
 * Follows a base screen's lifecycle: keeps the state it reached and logs each step when the
 * owner is being traced. BasicActivity registers one per activity.
 */
class BaseLifecycle(private val trace: Boolean = false) : LifecycleObserver {

    /** The last event delivered, or null before ON_CREATE. */
    var lastEvent: Lifecycle.Event? = null
        private set

    private fun on(owner: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent = event
        if (trace) {
            Toolkit.log("BaseLifecycle", "${owner.javaClass.simpleName} $event")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) = on(owner, Lifecycle.Event.ON_CREATE)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) = on(owner, Lifecycle.Event.ON_START)

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) = on(owner, Lifecycle.Event.ON_RESUME)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) = on(owner, Lifecycle.Event.ON_PAUSE)

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) = on(owner, Lifecycle.Event.ON_STOP)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) = on(owner, Lifecycle.Event.ON_DESTROY)
}
