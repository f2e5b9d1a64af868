/*
 * Wraps the downstream observer in one that is also its Disposable: onSubscribe records the
 * upstream, starts watching the owner, then passes itself on. stop is reached from dispose or from
 * the owner's ON_DESTROY; it disposes the upstream once and stops watching. After stop, values and
 * terminal events are dropped.
 */
package com.peltara.eduai.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Lifted into one subscription (`observable.lift(AutoDisposeLifter(owner))`): while the
 * subscription runs it watches [owner]'s lifecycle, and when the owner is destroyed it disposes
 * the upstream, so nothing more reaches the destroyed page.
 */
class AutoDisposeLifter<T : Any>(private val owner: LifecycleOwner) : ObservableOperator<T, T>, LifecycleObserver {

    @Volatile
    private var upstream: Disposable? = null

    @Volatile
    private var disposed = false

    override fun apply(downstream: Observer<in T>): Observer<in T> = object : Observer<T>, Disposable {
        override fun onSubscribe(d: Disposable) {
            upstream = d
            watch()
            downstream.onSubscribe(this)
        }

        override fun onNext(t: T) {
            if (!disposed) downstream.onNext(t)
        }

        override fun onError(e: Throwable) {
            // After stop, terminal events are dropped, since stop has already unwatched.
            if (disposed) return
            unwatch()
            downstream.onError(e)
        }

        override fun onComplete() {
            if (disposed) return
            unwatch()
            downstream.onComplete()
        }

        override fun dispose() = stop()

        override fun isDisposed(): Boolean = disposed
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        stop()
    }

    private fun stop() {
        if (disposed) return
        disposed = true
        upstream?.dispose()
        unwatch()
    }

    private fun watch() {
        // An owner that is already destroyed is disposed at once, before the downstream even sees
        // onSubscribe; the !disposed check skips adding the observer when stop ran before the
        // block.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) stop()
        else onMain { if (!disposed) owner.lifecycle.addObserver(this) }
    }

    private fun unwatch() = onMain { owner.lifecycle.removeObserver(this) }
}
