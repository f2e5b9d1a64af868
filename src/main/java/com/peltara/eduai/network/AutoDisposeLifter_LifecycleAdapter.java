/*
 * Forwards lifecycle events to an AutoDisposeLifter. Only ON_DESTROY is acted on, and it calls the
 * receiver's onDestroy with the owner. onAny calls are ignored, and when a logger is given the
 * call goes ahead only if the logger approves it under the name "onDestroy".
 */
package com.peltara.eduai.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AutoDisposeLifter_LifecycleAdapter implements GeneratedAdapter {
    final AutoDisposeLifter mReceiver;

    AutoDisposeLifter_LifecycleAdapter(AutoDisposeLifter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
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
