// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the devices known to a UPnP service, and the listeners told of changes.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDN;

import java.util.Collection;

public interface Registry {
    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);

    Collection<RegistryListener> getListeners();

    void addDevice(RemoteDevice device);

    void addDevice(LocalDevice device);

    boolean removeDevice(RemoteDevice device);

    boolean removeDevice(LocalDevice device);

    void removeAllRemoteDevices();

    Device getDevice(UDN udn, boolean rootOnly);

    Collection<Device> getDevices();

    Collection<Device> getDevices(DeviceType deviceType);

    Collection<RemoteDevice> getRemoteDevices();

    Collection<LocalDevice> getLocalDevices();

    void shutdown();
}
