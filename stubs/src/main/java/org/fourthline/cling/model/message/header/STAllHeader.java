// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): searches for all devices.
package org.fourthline.cling.model.message.header;

public class STAllHeader extends UpnpHeader<String> {
    public STAllHeader() {
        super("ssdp:all");
    }

    @Override
    public String getString() {
        return getValue();
    }
}
