// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a service of a device found on the network.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class RemoteService extends Service<RemoteDevice, RemoteService> {
    public RemoteService(ServiceType serviceType) {
        super(serviceType);
    }
}
