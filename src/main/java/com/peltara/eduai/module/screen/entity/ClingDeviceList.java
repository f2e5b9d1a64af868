package com.peltara.eduai.module.screen.entity;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The renderers found so far (the last list a screen read, and the additions and removals the
 * registry reported since). BrowseRegistryListener reads it: a removal is reported only for a
 * listed renderer, and an added one keeps its listed wrapper.
 */
public class ClingDeviceList {
    private static ClingDeviceList instance;

    private final List<ClingDevice> devices = new ArrayList<>();

    private ClingDeviceList() {
    }

    public static synchronized ClingDeviceList getInstance() {
        if (instance == null) {
            instance = new ClingDeviceList();
        }
        return instance;
    }

    public synchronized void setClingDeviceList(Collection<ClingDevice> list) {
        devices.clear();
        if (list != null) {
            devices.addAll(list);
        }
    }

    /** The listed wrapper of device, or null. */
    public synchronized ClingDevice getClingDevice(Device device) {
        for (ClingDevice d : devices) {
            if (d.getDevice() != null && d.getDevice().getIdentity().getUdn().equals(device.getIdentity().getUdn())) {
                return d;
            }
        }
        return null;
    }

    public synchronized void addDevice(ClingDevice device) {
        if (getClingDevice(device.getDevice()) == null) {
            devices.add(device);
        }
    }

    public synchronized void removeDevice(ClingDevice device) {
        devices.remove(device);
    }

    public synchronized void destroy() {
        devices.clear();
    }
}
