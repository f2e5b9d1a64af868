package com.peltara.eduai.module.screen.entity;

/**
 * A device found by a DLNA search, wrapping the stack's own device object.
 */
public interface IDevice<T> {
    T getDevice();
}
