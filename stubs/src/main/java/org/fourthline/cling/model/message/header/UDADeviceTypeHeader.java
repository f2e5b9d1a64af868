// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): searches for devices of one type.
package org.fourthline.cling.model.message.header;

import org.fourthline.cling.model.types.DeviceType;

public class UDADeviceTypeHeader extends UpnpHeader<DeviceType> {
    public UDADeviceTypeHeader(DeviceType value) {
        super(value);
    }

    @Override
    public String getString() {
        return getValue().toString();
    }
}
