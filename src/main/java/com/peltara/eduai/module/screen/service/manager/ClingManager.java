package com.peltara.eduai.module.screen.service.manager;

import android.content.Context;

import com.peltara.eduai.module.screen.entity.ClingDevice;
import com.peltara.eduai.module.screen.entity.IDevice;
import com.peltara.eduai.module.screen.service.ClingUpnpService;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.message.header.UDADeviceTypeHeader;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.Registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The app's DLNA control point over the bound ClingUpnpService: searches for media renderers
 * (DMR), lists them, and hands the selected one's event subscriptions to the IDeviceManager.
 */
public class ClingManager implements IClingManager {
    public static final DeviceType DMR_DEVICE_TYPE = new UDADeviceType("MediaRenderer");
    public static final ServiceType AV_TRANSPORT_SERVICE = new UDAServiceType("AVTransport");
    public static final ServiceType RENDERING_CONTROL_SERVICE = new UDAServiceType("RenderingControl");

    private static ClingManager instance;

    private ClingUpnpService mUpnpService;
    private IDeviceManager mDeviceManager;

    private ClingManager() {
    }

    public static synchronized ClingManager getInstance() {
        if (instance == null) {
            instance = new ClingManager();
        }
        return instance;
    }

    @Override
    public void setUpnpService(ClingUpnpService upnpService) {
        mUpnpService = upnpService;
    }

    @Override
    public void setDeviceManager(IDeviceManager deviceManager) {
        if (mDeviceManager != null && mDeviceManager != deviceManager) {
            // The old manager's subscriptions would otherwise keep reporting.
            mDeviceManager.destroy();
        }
        mDeviceManager = deviceManager;
    }

    public IDeviceManager getDeviceManager() {
        return mDeviceManager;
    }

    /** The registry of the connected service, or null when none is connected. */
    @Override
    public Registry getRegistry() {
        ClingUpnpService service = mUpnpService;
        return service == null ? null : service.getRegistry();
    }

    /** The control point of the connected service, or null when none is connected. */
    public ControlPoint getControlPoint() {
        ClingUpnpService service = mUpnpService;
        return service == null ? null : service.getControlPoint();
    }

    @Override
    public void searchDevices() {
        ControlPoint controlPoint = getControlPoint();
        if (controlPoint != null) {
            controlPoint.search(new UDADeviceTypeHeader(DMR_DEVICE_TYPE));
        }
    }

    @Override
    public Collection<ClingDevice> getDmrDevices() {
        Registry registry = getRegistry();
        if (registry == null) {
            return null;
        }
        // Fresh wrappers: each screen numbers the devices of its own list.
        List<ClingDevice> result = new ArrayList<>();
        for (Device device : registry.getDevices(DMR_DEVICE_TYPE)) {
            result.add(new ClingDevice(device));
        }
        return result;
    }

    @Override
    public IDevice getSelectedDevice() {
        return mDeviceManager == null ? null : mDeviceManager.getSelectedDevice();
    }

    @Override
    public void setSelectedDevice(IDevice device) {
        if (mDeviceManager != null) {
            mDeviceManager.setSelectedDevice(device);
        }
    }

    @Override
    public void cleanSelectedDevice() {
        if (mDeviceManager != null) {
            mDeviceManager.cleanSelectedDevice();
        }
    }

    @Override
    public void registerAVTransport(Context context) {
        if (mDeviceManager != null) {
            mDeviceManager.registerAVTransport(context);
        }
    }

    @Override
    public void registerRenderingControl(Context context) {
        if (mDeviceManager != null) {
            mDeviceManager.registerRenderingControl(context);
        }
    }

    /** Ends the subscriptions and forgets the device and the service (the screen unbinds it). */
    @Override
    public void destroy() {
        if (mDeviceManager != null) {
            mDeviceManager.destroy();
        }
        mDeviceManager = null;
        mUpnpService = null;
    }
}
