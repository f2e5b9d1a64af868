// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the registry: keeps devices by UDN and tells each listener, on the calling thread.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDN;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistryImpl implements Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<UDN, RemoteDevice> remoteDevices = new LinkedHashMap<>();
    private final Map<UDN, LocalDevice> localDevices = new LinkedHashMap<>();

    @Override
    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Collection<RegistryListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void addDevice(RemoteDevice device) {
        boolean updated;
        synchronized (this) {
            updated = remoteDevices.put(device.getIdentity().getUdn(), device) != null;
        }
        for (RegistryListener l : listeners) {
            if (updated) {
                l.remoteDeviceUpdated(this, device);
            } else {
                l.remoteDeviceDiscoveryStarted(this, device);
                l.remoteDeviceAdded(this, device);
            }
        }
    }

    @Override
    public void addDevice(LocalDevice device) {
        synchronized (this) {
            localDevices.put(device.getIdentity().getUdn(), device);
        }
        for (RegistryListener l : listeners) l.localDeviceAdded(this, device);
    }

    @Override
    public boolean removeDevice(RemoteDevice device) {
        synchronized (this) {
            if (remoteDevices.remove(device.getIdentity().getUdn()) == null) return false;
        }
        for (RegistryListener l : listeners) l.remoteDeviceRemoved(this, device);
        return true;
    }

    @Override
    public boolean removeDevice(LocalDevice device) {
        synchronized (this) {
            if (localDevices.remove(device.getIdentity().getUdn()) == null) return false;
        }
        for (RegistryListener l : listeners) l.localDeviceRemoved(this, device);
        return true;
    }

    @Override
    public void removeAllRemoteDevices() {
        for (RemoteDevice d : getRemoteDevices()) removeDevice(d);
    }

    /**
     * rootOnly is ignored, and only devices stored under their own UDN are found; in Cling,
     * passing false also searches embedded devices.
     */
    @Override
    public synchronized Device getDevice(UDN udn, boolean rootOnly) {
        Device d = remoteDevices.get(udn);
        return d != null ? d : localDevices.get(udn);
    }

    @Override
    public synchronized Collection<Device> getDevices() {
        List<Device> all = new ArrayList<>(localDevices.values());
        all.addAll(remoteDevices.values());
        return all;
    }

    @Override
    public synchronized Collection<Device> getDevices(DeviceType deviceType) {
        List<Device> result = new ArrayList<>();
        for (Device d : getDevices()) {
            if (d.getType().implementsVersion(deviceType)) result.add(d);
        }
        return result;
    }

    @Override
    public synchronized Collection<RemoteDevice> getRemoteDevices() {
        return new ArrayList<>(remoteDevices.values());
    }

    @Override
    public synchronized Collection<LocalDevice> getLocalDevices() {
        return new ArrayList<>(localDevices.values());
    }

    @Override
    public void shutdown() {
        for (RegistryListener l : listeners) l.beforeShutdown(this);
        synchronized (this) {
            remoteDevices.clear();
            localDevices.clear();
        }
        for (RegistryListener l : listeners) l.afterShutdown();
        listeners.clear();
    }
}
