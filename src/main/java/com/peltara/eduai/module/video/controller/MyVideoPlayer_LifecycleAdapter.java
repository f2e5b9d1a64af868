/*
 * Forwards lifecycle events from a LifecycleOwner to a MyVideoPlayer: ON_START, ON_STOP and
 * ON_DESTROY each call the player's method of the same name with the owner, and other events are
 * ignored. When a MethodCallsLogger is supplied, each call runs only if logger.approveCall allows
 * that method name.
 */
package com.peltara.eduai.module.video.controller;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter which calls all the synchronous method calls
 */
public class MyVideoPlayer_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Player that receives the forwarded calls; it is fixed at construction.
     */
    final MyVideoPlayer mReceiver;

    MyVideoPlayer_LifecycleAdapter(MyVideoPlayer receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny set return at once; only the three specific events reach the player.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                mReceiver.onStart(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 2)) {
                mReceiver.onStop(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 2)) {
                mReceiver.onDestroy(owner);
            }
            return;
        }
    }
}
