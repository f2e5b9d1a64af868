/*
 * Holds one answer: ClingPlayControl puts either the action invocation or a failure message in it,
 * and setResponse replaces it.
 */
package com.peltara.eduai.module.screen.entity;

/**
 * A renderer's answer as a plain value.
 */
public class ClingResponse<T> implements IResponse<T> {
    private T response;

    public ClingResponse(T response) {
        this.response = response;
    }

    @Override
    public T getResponse() {
        return response;
    }

    @Override
    public void setResponse(T response) {
        this.response = response;
    }
}
