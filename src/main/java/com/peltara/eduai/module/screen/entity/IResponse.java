package com.peltara.eduai.module.screen.entity;

/**
 * What a renderer answered to an action: the value read, or the failure message.
 */
public interface IResponse<T> {
    T getResponse();

    void setResponse(T response);
}
