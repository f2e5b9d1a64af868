/*
 * Contract for the device side of screen casting: it registers AV transport and rendering control
 * with a Context, tracks one selected IDevice that can be set or cleared, and is released through
 * destroy.
 */
package com.peltara.eduai.module.screen.service.manager;

import android.content.Context;

import com.peltara.eduai.module.screen.entity.IDevice;

public interface IDeviceManager {
    void registerAVTransport(Context context);
    void registerRenderingControl(Context context);
    void destroy();
    IDevice getSelectedDevice();
    void setSelectedDevice(IDevice device);
    void cleanSelectedDevice();
}
