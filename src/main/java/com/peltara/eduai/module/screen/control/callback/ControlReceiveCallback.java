package com.peltara.eduai.module.screen.control.callback;

import com.peltara.eduai.module.screen.entity.IResponse;

/**
 * Result of a query sent to the selected renderer: receive carries the value read, success and
 * fail tell how the query ended.
 */
public interface ControlReceiveCallback {
    void success(IResponse response);

    void receive(IResponse response);

    void fail(IResponse response);
}
