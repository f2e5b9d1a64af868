// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a UPnP device with its services.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

import java.util.ArrayList;
import java.util.List;

public abstract class Device<DI extends DeviceIdentity, D extends Device, S extends Service> {
    private final DI identity;
    private final DeviceType type;
    private final DeviceDetails details;
    private final S[] services;

    @SuppressWarnings("unchecked")
    protected Device(DI identity, DeviceType type, DeviceDetails details, S[] services) {
        this.identity = identity;
        this.type = type;
        this.details = details;
        this.services = services;
        for (S service : services) {
            service.setDevice(this);
        }
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public S[] getServices() {
        return services.clone();
    }

    public boolean hasServices() {
        return services.length > 0;
    }

    /**
     * Always true in this stub, which has no embedded devices; in Cling a device with a parent is
     * not root, and service lookups also search embedded devices.
     */
    public boolean isRoot() {
        return true;
    }

    public S findService(ServiceType serviceType) {
        for (S service : services) {
            if (service.getServiceType().implementsVersion(serviceType)) {
                return service;
            }
        }
        return null;
    }

    public List<S> findServices(ServiceType serviceType) {
        List<S> result = new ArrayList<>();
        for (S service : services) {
            if (serviceType == null || service.getServiceType().implementsVersion(serviceType)) {
                result.add(service);
            }
        }
        return result;
    }

    public String getDisplayString() {
        return details.getFriendlyName();
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") Identity: " + identity + ", Root: " + isRoot();
    }
}
