/*
 * Registry callbacks keep ClingDeviceList in step and pass the listed wrapper to the one listener
 * set through setOnDeviceListChangedListener.
 */
package com.peltara.eduai.module.screen.listener;

import com.peltara.eduai.module.screen.entity.ClingDevice;
import com.peltara.eduai.module.screen.entity.ClingDeviceList;
import com.peltara.eduai.module.screen.service.manager.ClingManager;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/**
 * Watches the UPnP registry for media renderers and tells the DeviceListChangedListener when one
 * joins or leaves. Other device types are ignored.
 */
public class BrowseRegistryListener extends DefaultRegistryListener {
    private DeviceListChangedListener mOnDeviceListChangedListener;

    @Override
    public void deviceAdded(Registry registry, Device device) {
        // Non-renderers return here, before the list is touched.
        if (!device.getType().implementsVersion(ClingManager.DMR_DEVICE_TYPE)) {
            return;
        }
        ClingDeviceList list = ClingDeviceList.getInstance();
        // An already listed renderer keeps its wrapper, and with it the deviceId its screen gave
        // it.
        ClingDevice clingDevice = list.getClingDevice(device);
        if (clingDevice == null) {
            clingDevice = new ClingDevice(device);
            list.addDevice(clingDevice);
        }
        // The field is read once into a local so a removal of the listener between the check and
        // the call cannot cause a call on null.
        DeviceListChangedListener l = mOnDeviceListChangedListener;
        if (l != null) {
            l.onDeviceAdded(clingDevice);
        }
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
        ClingDeviceList list = ClingDeviceList.getInstance();
        ClingDevice clingDevice = list.getClingDevice(device);
        // Only listed devices are reported as removed, so removals of other device types go
        // unreported.
        if (clingDevice == null) {
            return;
        }
        list.removeDevice(clingDevice);
        DeviceListChangedListener l = mOnDeviceListChangedListener;
        if (l != null) {
            l.onDeviceRemoved(clingDevice);
        }
    }

    public void setOnDeviceListChangedListener(DeviceListChangedListener listener) {
        mOnDeviceListChangedListener = listener;
    }

    /**
     * After this, list changes are still recorded but nobody is told.
     */
    public void removeDeviceListChangedListener() {
        mOnDeviceListChangedListener = null;
    }
}
