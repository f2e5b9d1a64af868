// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a device this app hosts.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

public class LocalDevice extends Device<DeviceIdentity, LocalDevice, LocalService> {
    public LocalDevice(DeviceIdentity identity, DeviceType type, DeviceDetails details, LocalService[] services) {
        super(identity, type, details, services);
    }
}
