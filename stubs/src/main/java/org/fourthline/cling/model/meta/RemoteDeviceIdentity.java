// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): who a device found on the network is.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class RemoteDeviceIdentity extends DeviceIdentity {
    public RemoteDeviceIdentity(UDN udn) {
        super(udn);
    }
}
