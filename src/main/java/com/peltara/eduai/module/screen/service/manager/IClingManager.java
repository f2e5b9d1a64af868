/*
 * Contract for a Cling-backed manager that exposes the Cling Registry and is wired to a device
 * manager and a ClingUpnpService through setters, on top of IDLANmanager.
 */
package com.peltara.eduai.module.screen.service.manager;

import com.peltara.eduai.module.screen.service.ClingUpnpService;

import org.fourthline.cling.registry.Registry;

public interface IClingManager extends IDLANmanager {
    Registry getRegistry();
    void setDeviceManager(IDeviceManager deviceManager);
    void setUpnpService(ClingUpnpService upnpService);
}
