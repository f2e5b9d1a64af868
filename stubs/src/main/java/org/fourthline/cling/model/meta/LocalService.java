// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a service of a device this app hosts.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class LocalService extends Service<LocalDevice, LocalService> {
    public LocalService(ServiceType serviceType) {
        super(serviceType);
    }
}
