// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the UPnP stack, with a registry and a control point whose searches find the stand-in media
// renderer (see org.fourthline.cling.standin.MediaRendererStandIn).
package org.fourthline.cling;

import android.content.Context;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;
import org.fourthline.cling.registry.RegistryListener;

public class UpnpServiceImpl implements UpnpService {
    private final Registry registry = new RegistryImpl();
    private final ControlPoint controlPoint;

    public UpnpServiceImpl(RegistryListener... registryListeners) {
        this(null, registryListeners);
    }

    /** Stand-in only: the context the renderer setting is read with (it may be null). */
    public UpnpServiceImpl(Context context, RegistryListener... registryListeners) {
        controlPoint = new ControlPointImpl(registry, context);
        for (RegistryListener l : registryListeners) registry.addListener(l);
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public void shutdown() {
        registry.shutdown();
    }
}
