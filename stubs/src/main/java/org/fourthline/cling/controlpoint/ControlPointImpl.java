// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the control point. A search puts the stand-in media renderer named by the setting (if any, and
// if the search target matches it) into the registry; actions run on the control point's own
// thread, one after another, each after a device's reply time (REPLY_MS), and answer through their
// callbacks there, as the real library answers on its executor; subscriptions run at once on the
// calling thread.
package org.fourthline.cling.controlpoint;

import android.content.Context;

import org.fourthline.cling.model.message.header.STAllHeader;
import org.fourthline.cling.model.message.header.UDADeviceTypeHeader;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.standin.MediaRendererStandIn;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ControlPointImpl implements ControlPoint {
    /** How long a device takes to reply to an action. */
    static final long REPLY_MS = 50;
    private static final ScheduledExecutorService ACTIONS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "cling-actions");
        t.setDaemon(true);
        return t;
    });
    private final Registry registry;
    private final Context context;

    public ControlPointImpl(Registry registry) {
        this(registry, null);
    }

    /** Stand-in only: the context the renderer setting is read with (it may be null). */
    public ControlPointImpl(Registry registry, Context context) {
        this.registry = registry;
        this.context = context;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public void search() {
        search(new STAllHeader());
    }

    @Override
    public void search(int mxSeconds) {
        search(new STAllHeader(), mxSeconds);
    }

    @Override
    public void search(UpnpHeader searchType) {
        search(searchType, 3);
    }

    @Override
    public void search(UpnpHeader searchType, int mxSeconds) {
        MediaRendererStandIn renderer = MediaRendererStandIn.fromSetting(context);
        if (renderer == null) {
            return;
        }
        boolean matches = searchType == null || searchType instanceof STAllHeader
                || (searchType instanceof UDADeviceTypeHeader
                && renderer.getDevice().getType().implementsVersion((DeviceType) searchType.getValue()));
        if (matches) {
            registry.addDevice(renderer.getDevice());
        }
    }

    @Override
    public Future execute(ActionCallback callback) {
        callback.setControlPoint(this);
        return ACTIONS.schedule(callback, REPLY_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void execute(SubscriptionCallback callback) {
        callback.setControlPoint(this);
        callback.run();
    }
}
