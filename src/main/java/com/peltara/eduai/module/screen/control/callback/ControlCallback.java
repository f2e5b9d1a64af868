package com.peltara.eduai.module.screen.control.callback;

import com.peltara.eduai.module.screen.entity.IResponse;

/**
 * Result of one control action sent to the selected renderer.
 */
public interface ControlCallback<T> {
    void success(IResponse<T> response);

    void fail(IResponse<T> response);
}
