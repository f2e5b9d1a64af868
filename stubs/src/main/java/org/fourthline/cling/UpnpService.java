// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a UPnP stack: its registry and control point.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public interface UpnpService {
    Registry getRegistry();

    ControlPoint getControlPoint();

    void shutdown();
}
