// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): one service of a device.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public abstract class Service<D extends Device, S extends Service> {
    private final ServiceType serviceType;
    private D device;

    protected Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public D getDevice() {
        return device;
    }

    @SuppressWarnings("unchecked")
    void setDevice(Device device) {
        this.device = (D) device;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + serviceType;
    }
}
