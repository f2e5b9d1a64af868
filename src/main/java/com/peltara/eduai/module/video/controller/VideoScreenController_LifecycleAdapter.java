/*
 * Forwards only ON_DESTROY from a LifecycleOwner to the VideoScreenController's onDestroy(owner);
 * every other event and any onAny call do nothing. When a MethodCallsLogger is present, the call
 * runs only if approveCall allows "onDestroy".
 */
package com.peltara.eduai.module.video.controller;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter which calls all the synchronous method calls
 */
public class VideoScreenController_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Controller that receives the destroy call; it is fixed at construction.
     */
    final VideoScreenController mReceiver;

    VideoScreenController_LifecycleAdapter(VideoScreenController receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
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
