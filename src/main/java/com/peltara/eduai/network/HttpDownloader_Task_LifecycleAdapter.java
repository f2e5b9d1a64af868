/*
 * Forwards lifecycle events to an HttpDownloader.Task. Only ON_DESTROY is handled, and it calls
 * the task's onDestroy with the owner. onAny calls are ignored, and when a logger is given the
 * call goes ahead only if the logger approves "onDestroy".
 */
package com.peltara.eduai.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class HttpDownloader_Task_LifecycleAdapter implements GeneratedAdapter {
    final HttpDownloader.Task mReceiver;

    HttpDownloader_Task_LifecycleAdapter(HttpDownloader.Task receiver) {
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
