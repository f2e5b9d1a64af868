// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a subscription to a service's events. run() subscribes to the device's stand-in renderer:
// established, then eventReceived with the current values and again on each change, until end().
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.gena.RemoteGENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.standin.MediaRendererStandIn;

import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public abstract class SubscriptionCallback implements Runnable {
    protected final Service service;
    protected final Integer requestedDurationSeconds;
    private ControlPoint controlPoint;
    private RemoteGENASubscription subscription;
    private MediaRendererStandIn renderer;
    private final Consumer<Map<String, StateVariableValue>> eventSink = values -> {
        RemoteGENASubscription s = subscription;
        if (s != null) {
            s.receive(values);
            eventReceived(s);
        }
    };

    protected SubscriptionCallback(Service service) {
        this(service, 1800);
    }

    protected SubscriptionCallback(Service service, int requestedDurationSeconds) {
        this.service = service;
        this.requestedDurationSeconds = requestedDurationSeconds;
    }

    public Service getService() {
        return service;
    }

    public synchronized ControlPoint getControlPoint() {
        return controlPoint;
    }

    public synchronized void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    public synchronized GENASubscription getSubscription() {
        return subscription;
    }

    @Override
    public void run() {
        MediaRendererStandIn found = service == null || service.getDevice() == null ? null
                : MediaRendererStandIn.find(service.getDevice().getIdentity().getUdn());
        if (found == null || !(service instanceof RemoteService)) {
            failed(null, null, null, "Subscription failed: no response received");
            return;
        }
        synchronized (this) {
            renderer = found;
            subscription = new RemoteGENASubscription((RemoteService) service, "uuid:" + UUID.randomUUID());
        }
        established(subscription);
        renderer.subscribe(service.getServiceType(), eventSink);
    }

    public synchronized void end() {
        if (subscription == null) return;
        renderer.unsubscribe(eventSink);
        GENASubscription ended = subscription;
        subscription = null;
        ended(ended, null, null);
    }

    protected abstract void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg);

    protected abstract void established(GENASubscription subscription);

    protected abstract void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus);

    protected abstract void eventReceived(GENASubscription subscription);

    /**
     * Never called in this stub, whereas Cling calls it when the event sequence numbers skip.
     */
    protected abstract void eventsMissed(GENASubscription subscription, int numberOfMissedEvents);
}
