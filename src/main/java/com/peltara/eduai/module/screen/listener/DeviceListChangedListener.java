/*
 * Callback contract through which a listener is told each time a device is added to or removed
 * from a device list.
 */
package com.peltara.eduai.module.screen.listener;

import com.peltara.eduai.module.screen.entity.IDevice;

public interface DeviceListChangedListener {
    void onDeviceAdded(IDevice device);
    void onDeviceRemoved(IDevice device);
}
