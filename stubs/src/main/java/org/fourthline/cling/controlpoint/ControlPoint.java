// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): searches for devices and calls their actions.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.registry.Registry;

import java.util.concurrent.Future;

public interface ControlPoint {
    Registry getRegistry();

    void search();

    void search(UpnpHeader searchType);

    void search(int mxSeconds);

    void search(UpnpHeader searchType, int mxSeconds);

    Future execute(ActionCallback callback);

    void execute(SubscriptionCallback callback);
}
