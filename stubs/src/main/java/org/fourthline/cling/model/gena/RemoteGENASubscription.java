// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a subscription to a service of a device on the network.
package org.fourthline.cling.model.gena;

import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.state.StateVariableValue;

import java.util.Map;

public class RemoteGENASubscription extends GENASubscription<RemoteService> {
    public RemoteGENASubscription(RemoteService service, String subscriptionId) {
        super(service, subscriptionId);
    }

    /** Stand-in only: takes in an event's values. */
    @Override
    public synchronized void receive(Map<String, StateVariableValue> values) {
        super.receive(values);
    }
}
