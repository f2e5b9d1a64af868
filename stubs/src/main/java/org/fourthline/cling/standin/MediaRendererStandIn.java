// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the
// media renderer "on this machine" that searches find in place of a network device. It exists
// when the setting "cling.renderer" names it (see standins.StandInSettings; that name is its
// friendly name), has AVTransport and RenderingControl services, and keeps a renderer's state:
// the URI set, transport state, position (advancing with SystemClock.elapsedRealtime while
// playing, stopping at the duration given in the metadata's duration="H:MM:SS" if any), volume
// and mute. Actions change that state or fail with the UPnP error a renderer gives; subscribers
// get each change.
package org.fourthline.cling.standin;

import android.content.Context;
import android.os.SystemClock;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionArgumentValue;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteDeviceIdentity;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.support.model.TransportState;

import standins.StandInSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaRendererStandIn {
    public static final String NAME_SETTING = "cling.renderer";
    public static final UDADeviceType DEVICE_TYPE = new UDADeviceType("MediaRenderer", 1);
    public static final UDAServiceType AV_TRANSPORT = new UDAServiceType("AVTransport", 1);
    public static final UDAServiceType RENDERING_CONTROL = new UDAServiceType("RenderingControl", 1);

    private static final Map<UDN, MediaRendererStandIn> renderers = new HashMap<>();
    private static final Pattern DURATION = Pattern.compile("duration=\"(\\d+:\\d{2}:\\d{2})(\\.\\d+)?\"");

    private final RemoteDevice device;
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    private String uri;
    private String metadata;
    private TransportState state = TransportState.NO_MEDIA_PRESENT;
    private long positionMs;
    private long anchorMs;
    private long durationMs;
    private int volume = 50;
    private boolean mute;

    private static final class Subscriber {
        final ServiceType serviceType;
        final Consumer<Map<String, StateVariableValue>> sink;

        Subscriber(ServiceType serviceType, Consumer<Map<String, StateVariableValue>> sink) {
            this.serviceType = serviceType;
            this.sink = sink;
        }
    }

    private MediaRendererStandIn(String name) {
        device = new RemoteDevice(new RemoteDeviceIdentity(UDN.uniqueSystemIdentifier(name)), DEVICE_TYPE,
                new DeviceDetails(name), new RemoteService[]{new RemoteService(AV_TRANSPORT), new RemoteService(RENDERING_CONTROL)});
    }

    /** The renderer the setting names, or null when it names none. */
    public static MediaRendererStandIn fromSetting(Context context) {
        String name = StandInSettings.get(context, NAME_SETTING);
        if (name == null) {
            return null;
        }
        UDN udn = UDN.uniqueSystemIdentifier(name);
        synchronized (renderers) {
            MediaRendererStandIn renderer = renderers.get(udn);
            if (renderer == null) {
                renderer = new MediaRendererStandIn(name);
                renderers.put(udn, renderer);
            }
            return renderer;
        }
    }

    /** The renderer with this UDN, if a search has announced it. */
    public static MediaRendererStandIn find(UDN udn) {
        synchronized (renderers) {
            return renderers.get(udn);
        }
    }

    public RemoteDevice getDevice() {
        return device;
    }

    public synchronized String getTransportURI() {
        return uri;
    }

    public synchronized TransportState getTransportState() {
        update();
        return state;
    }

    public synchronized long getPositionMs() {
        update();
        return position();
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized boolean isMute() {
        return mute;
    }

    public void subscribe(ServiceType serviceType, Consumer<Map<String, StateVariableValue>> sink) {
        subscribers.add(new Subscriber(serviceType, sink));
        sink.accept(AV_TRANSPORT.equals(serviceType) ? transportValues() : renderingValues());
    }

    public void unsubscribe(Consumer<Map<String, StateVariableValue>> sink) {
        for (Subscriber s : subscribers) {
            if (s.sink == sink) subscribers.remove(s);
        }
    }

    private long position() {
        long p = positionMs;
        if (state == TransportState.PLAYING) p += SystemClock.elapsedRealtime() - anchorMs;
        return durationMs > 0 ? Math.min(p, durationMs) : p;
    }

    private void freeze() {
        positionMs = position();
        anchorMs = SystemClock.elapsedRealtime();
    }

    /** A track played to its end stops there. */
    private void update() {
        // A renderer on the network reports STOPPED by itself when a track runs out. Here that
        // change, and its event, come only when getTransportState, getPositionMs or execute calls
        // this.
        if (state == TransportState.PLAYING && durationMs > 0 && position() >= durationMs) {
            positionMs = durationMs;
            state = TransportState.STOPPED;
            emit(AV_TRANSPORT, transportValues());
        }
    }

    /**
     * InstanceID is never read, so each action applies to this one renderer whatever instance it
     * names, and Play's Speed is ignored. The AVTransport standard has a renderer reject an
     * unknown instance, or a speed it does not support, with an error.
     */
    public void execute(ActionInvocation invocation) throws ActionException {
        String action = invocation.getAction().getName();
        Map<String, StateVariableValue> event = null;
        ServiceType eventService = AV_TRANSPORT;
        synchronized (this) {
            update();
            switch (action) {
                case "SetAVTransportURI": {
                    String newUri = input(invocation, "CurrentURI");
                    if (newUri == null || newUri.isEmpty()) throw new ActionException(402, "Invalid Args");
                    uri = newUri;
                    metadata = input(invocation, "CurrentURIMetaData");
                    Matcher m = DURATION.matcher(metadata == null ? "" : metadata);
                    durationMs = m.find() ? ModelUtil.fromTimeString(m.group(1)) * 1000 : 0;
                    positionMs = 0;
                    anchorMs = SystemClock.elapsedRealtime();
                    state = TransportState.STOPPED;
                    event = transportValues();
                    break;
                }
                case "Play":
                    requireMedia();
                    if (state != TransportState.PLAYING) {
                        if (durationMs > 0 && positionMs >= durationMs) positionMs = 0;
                        anchorMs = SystemClock.elapsedRealtime();
                        state = TransportState.PLAYING;
                        event = transportValues();
                    }
                    break;
                case "Pause":
                    requireMedia();
                    if (state != TransportState.PLAYING) throw new ActionException(701, "Transition not available");
                    freeze();
                    state = TransportState.PAUSED_PLAYBACK;
                    event = transportValues();
                    break;
                case "Stop":
                    requireMedia();
                    positionMs = 0;
                    anchorMs = SystemClock.elapsedRealtime();
                    state = TransportState.STOPPED;
                    event = transportValues();
                    break;
                case "Seek": {
                    requireMedia();
                    String unit = input(invocation, "Unit");
                    if (unit != null && !"REL_TIME".equals(unit) && !"ABS_TIME".equals(unit)) {
                        throw new ActionException(710, "Seek mode not supported");
                    }
                    long target = ModelUtil.fromTimeString(input(invocation, "Target")) * 1000;
                    if (durationMs > 0 && target > durationMs) throw new ActionException(711, "Illegal seek target");
                    positionMs = target;
                    anchorMs = SystemClock.elapsedRealtime();
                    break;
                }
                case "GetPositionInfo": {
                    long elapsed = position() / 1000;
                    invocation.setOutput("Track", uri == null ? 0L : 1L);
                    invocation.setOutput("TrackDuration", ModelUtil.toTimeString(durationMs / 1000));
                    invocation.setOutput("TrackMetaData", metadata == null ? "" : metadata);
                    invocation.setOutput("TrackURI", uri == null ? "" : uri);
                    invocation.setOutput("RelTime", ModelUtil.toTimeString(elapsed));
                    invocation.setOutput("AbsTime", ModelUtil.toTimeString(elapsed));
                    break;
                }
                case "GetTransportInfo":
                    invocation.setOutput("CurrentTransportState", state.getValue());
                    invocation.setOutput("CurrentTransportStatus", "OK");
                    invocation.setOutput("CurrentSpeed", "1");
                    break;
                case "GetMediaInfo":
                    invocation.setOutput("NrTracks", uri == null ? 0L : 1L);
                    invocation.setOutput("MediaDuration", ModelUtil.toTimeString(durationMs / 1000));
                    invocation.setOutput("CurrentURI", uri == null ? "" : uri);
                    invocation.setOutput("CurrentURIMetaData", metadata == null ? "" : metadata);
                    break;
                // The Channel argument is not read, so every channel sets the one volume that
                // GetVolume reports.
                case "SetVolume": {
                    long v = number(invocation, "DesiredVolume");
                    if (v < 0 || v > 100) throw new ActionException(402, "Invalid Args");
                    volume = (int) v;
                    eventService = RENDERING_CONTROL;
                    event = renderingValues();
                    break;
                }
                case "GetVolume":
                    invocation.setOutput("CurrentVolume", volume);
                    break;
                case "SetMute": {
                    ActionArgumentValue v = invocation.getInput("DesiredMute");
                    mute = v != null && (Boolean.TRUE.equals(v.getValue()) || "1".equals(v.toString()) || "true".equalsIgnoreCase(v.toString()));
                    eventService = RENDERING_CONTROL;
                    event = renderingValues();
                    break;
                }
                case "GetMute":
                    invocation.setOutput("CurrentMute", mute);
                    break;
                default:
                    throw new ActionException(401, "Invalid Action");
            }
        }
        if (event != null) {
            emit(eventService, event);
        }
    }

    private void requireMedia() throws ActionException {
        if (uri == null) throw new ActionException(701, "Transition not available");
    }

    private static String input(ActionInvocation invocation, String name) {
        ActionArgumentValue v = invocation.getInput(name);
        return v == null || v.getValue() == null ? null : v.getValue().toString();
    }

    private static long number(ActionInvocation invocation, String name) throws ActionException {
        ActionArgumentValue v = invocation.getInput(name);
        if (v == null || v.getValue() == null) throw new ActionException(402, "Invalid Args");
        try {
            return v.getValue() instanceof Number ? ((Number) v.getValue()).longValue() : Long.parseLong(v.toString());
        } catch (NumberFormatException e) {
            throw new ActionException(402, "Invalid Args");
        }
    }

    private Map<String, StateVariableValue> transportValues() {
        String s = state.getValue();
        Map<String, StateVariableValue> values = new LinkedHashMap<>();
        values.put("TransportState", new StateVariableValue("TransportState", s));
        values.put("LastChange", new StateVariableValue("LastChange",
                "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\"><TransportState val=\""
                        + s + "\"/></InstanceID></Event>"));
        return values;
    }

    private Map<String, StateVariableValue> renderingValues() {
        Map<String, StateVariableValue> values = new LinkedHashMap<>();
        values.put("Volume", new StateVariableValue("Volume", volume));
        values.put("Mute", new StateVariableValue("Mute", mute));
        values.put("LastChange", new StateVariableValue("LastChange",
                "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/RCS/\"><InstanceID val=\"0\"><Volume channel=\"Master\" val=\""
                        + volume + "\"/><Mute channel=\"Master\" val=\"" + (mute ? 1 : 0) + "\"/></InstanceID></Event>"));
        return values;
    }

    private void emit(ServiceType serviceType, Map<String, StateVariableValue> values) {
        for (Subscriber s : new ArrayList<>(subscribers)) {
            if (s.serviceType.equals(serviceType)) s.sink.accept(values);
        }
    }
}
