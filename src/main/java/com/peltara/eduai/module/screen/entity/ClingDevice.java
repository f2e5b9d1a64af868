package com.peltara.eduai.module.screen.entity;

import org.fourthline.cling.model.meta.Device;

/**
 * A media renderer found by Cling. deviceId is the id the device list hands out (its position in
 * the last list sent).
 */
public class ClingDevice implements IDevice<Device> {
    private final Device device;
    private String deviceId = "";

    public ClingDevice(Device device) {
        this.device = device;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
