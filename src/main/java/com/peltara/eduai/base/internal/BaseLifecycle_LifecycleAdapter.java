/*
 * Forwards lifecycle events to a BaseLifecycle receiver. callMethods matches the incoming event
 * against six specific events and calls the receiver's method of the same name, and does nothing
 * on the onAny pass. When a MethodCallsLogger is passed, each call first goes through approveCall,
 * so the logger can refuse a method it has already recorded; with a null logger every match is
 * called.
 */
package com.peltara.eduai.base.internal;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseLifecycle_LifecycleAdapter implements GeneratedAdapter {
  final BaseLifecycle mReceiver;

  BaseLifecycle_LifecycleAdapter(BaseLifecycle receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The receiver has no catch-all handler, so the onAny pass returns at once and only the
    // event-specific pass dispatches.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreate", 2)) {
        mReceiver.onCreate(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 2)) {
        mReceiver.onStart(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 2)) {
        mReceiver.onResume(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 2)) {
        mReceiver.onDestroy(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 2)) {
        mReceiver.onStop(owner);
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 2)) {
        mReceiver.onPause(owner);
      }
      return;
    }
  }
}
