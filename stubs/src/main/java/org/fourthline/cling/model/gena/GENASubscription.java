// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a subscription to a service's events: the state variables' current values by name
// (the stand-in renderer sends "TransportState" or "Volume"/"Mute", and "LastChange").
package org.fourthline.cling.model.gena;

import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class GENASubscription<S extends Service> {
    private final S service;
    private final String subscriptionId;
    private final Map<String, StateVariableValue> currentValues = new LinkedHashMap<>();
    private long currentSequence = -1;

    protected GENASubscription(S service, String subscriptionId) {
        this.service = service;
        this.subscriptionId = subscriptionId;
    }

    public S getService() {
        return service;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public synchronized Map<String, StateVariableValue> getCurrentValues() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(currentValues));
    }

    public synchronized long getCurrentSequence() {
        return currentSequence;
    }

    protected synchronized void receive(Map<String, StateVariableValue> values) {
        currentValues.putAll(values);
        currentSequence++;
    }
}
