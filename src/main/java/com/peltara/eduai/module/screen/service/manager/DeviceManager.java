/*
 * Keeps one selected UPnP renderer and, through the cling control point, holds two GENA
 * subscriptions on it. AVTransport events are reduced to state changes by transportState and
 * handed to onTransportState, and RenderingControl events update Config.volume. While the renderer
 * plays, positionAction runs on the main-looper handler: each cycle sends a GetPositionInfo, and
 * its reply posts the position and schedules the next cycle. The subscription fields, mPlaying and
 * the handler are the shared state. Clearing a subscription field before ending it lets the old
 * callbacks see that they are stale and stay silent.
 */
package com.peltara.eduai.module.screen.service.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.example.platformcore.utils.rxbus.RxBus;
import com.peltara.eduai.module.screen.Config;
import com.peltara.eduai.module.screen.entity.ClingDevice;
import com.peltara.eduai.module.screen.entity.IDevice;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.model.PositionInfo;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * Holds the selected renderer and turns its events into the app's casting signals:
 * the broadcasts com.peltara.eduai.action.playing / paused_playback / stopped / transitioning
 * (from AVTransport's TransportState) and, while playing, com.peltara.eduai.action.play_update
 * once a second; and on RxBus the pair (SCREEN_VIDEO_STATE_CHANAGE, intent) with the intent's
 * "type" isPlaying / isPaused / isStopped / failed, or "position" with "value" the position in ms.
 * RenderingControl events keep Config.volume at the renderer's volume.
 */
public class DeviceManager implements IDeviceManager {
    public static final String ACTION_PLAYING = "com.peltara.eduai.action.playing";
    public static final String ACTION_PAUSED_PLAYBACK = "com.peltara.eduai.action.paused_playback";
    public static final String ACTION_STOPPED = "com.peltara.eduai.action.stopped";
    public static final String ACTION_TRANSITIONING = "com.peltara.eduai.action.transitioning";
    public static final String ACTION_PLAY_UPDATE = "com.peltara.eduai.action.play_update";
    /**
     * Used both as the action of the Intent that is posted and as the key of the RxBus pair, so
     * listeners can filter the bus on it.
     */
    public static final String SCREEN_VIDEO_STATE_CHANAGE = "com.peltara.eduai.SCREEN_VIDEO_STATE_CHANAGE";

    /** How often the position is read while the renderer plays. */
    static final long POSITION_INTERVAL_MS = 1000L;

    /**
     * Finds the state inside a LastChange string, e.g. TransportState val="PAUSED_PLAYBACK" gives
     * PAUSED_PLAYBACK; only upper-case letters and underscores are captured.
     */
    private static final Pattern LAST_CHANGE_STATE = Pattern.compile("TransportState val=\"([A-Z_]+)\"");
    /**
     * Takes the Master channel volume from a LastChange string, e.g. <Volume channel="Master"
     * val="35" gives 35; other channels do not match.
     */
    private static final Pattern LAST_CHANGE_VOLUME = Pattern.compile("<Volume channel=\"Master\" val=\"(\\d+)\"");

    /**
     * Bound to the main looper, so every positionAction run and its reschedule happen on the main
     * thread; endAVTransport empties it as a whole.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by a cast in setSelectedDevice: null is accepted, and an IDevice that is not a
     * ClingDevice throws ClassCastException there.
     */
    private ClingDevice mSelectedDevice;
    /**
     * Non-null only while a transport subscription is current; the subscription callbacks and
     * positionAction compare against it to tell whether they are still wanted.
     */
    private SubscriptionCallback mAVTransportSubscription;
    private SubscriptionCallback mRenderingControlSubscription;
    private Context mContext;
    /**
     * True only while the last reported state was PLAYING; a position reply that arrives after the
     * state changed is dropped.
     */
    private boolean mPlaying;

    @Override
    public IDevice getSelectedDevice() {
        return mSelectedDevice;
    }

    @Override
    public void setSelectedDevice(IDevice device) {
        // Re-selecting the same object keeps the running subscriptions; any other device, or null,
        // ends both of them first.
        if (device != mSelectedDevice) {
            endSubscriptions();
        }
        mSelectedDevice = (ClingDevice) device;
    }

    @Override
    public void cleanSelectedDevice() {
        endSubscriptions();
        mSelectedDevice = null;
    }

    @Override
    public void registerAVTransport(Context context) {
        // Any earlier transport subscription and the position loop are ended first, so the old
        // subscription stops reporting once this one replaces it.
        endAVTransport();
        // The application context is kept so broadcasts outlive the calling activity; it is stored
        // even when no service is found below.
        mContext = context.getApplicationContext();
        Service service = selectedService(ClingManager.AV_TRANSPORT_SERVICE);
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        // With no renderer selected, no AVTransport service on it, or no control point yet,
        // nothing is subscribed and the field stays null.
        if (service == null || controlPoint == null) {
            return;
        }
        mAVTransportSubscription = new AVTransportSubscription(service);
        // The control point runs the subscription asynchronously; events then arrive in
        // AVTransportSubscription.
        controlPoint.execute(mAVTransportSubscription);
    }

    @Override
    public void registerRenderingControl(Context context) {
        if (mRenderingControlSubscription != null) {
            mRenderingControlSubscription.end();
            mRenderingControlSubscription = null;
        }
        Service service = selectedService(ClingManager.RENDERING_CONTROL_SERVICE);
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        if (service == null || controlPoint == null) {
            return;
        }
        mRenderingControlSubscription = new RenderingControlSubscription(service);
        controlPoint.execute(mRenderingControlSubscription);
    }

    /** Ends the transport subscription and the position reads (before a new media is loaded). */
    public void endAVTransport() {
        // Removes every pending callback on the handler, the position loop included, not just
        // positionAction.
        mHandler.removeCallbacksAndMessages(null);
        mPlaying = false;
        // The field is cleared before end() so that any callback the ending triggers already sees
        // itself as stale and stays silent.
        SubscriptionCallback s = mAVTransportSubscription;
        mAVTransportSubscription = null;
        if (s != null) {
            s.end();
        }
    }

    private void endSubscriptions() {
        endAVTransport();
        SubscriptionCallback s = mRenderingControlSubscription;
        mRenderingControlSubscription = null;
        if (s != null) {
            s.end();
        }
    }

    @Override
    public void destroy() {
        endSubscriptions();
        mSelectedDevice = null;
        // Without a context, later sendBroadcast calls do nothing.
        mContext = null;
    }

    private Service selectedService(org.fourthline.cling.model.types.ServiceType type) {
        ClingDevice device = mSelectedDevice;
        if (device == null || device.getDevice() == null) {
            return null;
        }
        return device.getDevice().findService(type);
    }

    private void sendBroadcast(String action) {
        Context context = mContext;
        // A null context (before registerAVTransport or after destroy) skips the broadcast without
        // error.
        if (context != null) {
            context.sendBroadcast(new Intent(action));
        }
    }

    /** Posts (SCREEN_VIDEO_STATE_CHANAGE, intent{type, value}) on RxBus. */
    static void postScreenState(String type, Integer value) {
        Intent intent = new Intent(SCREEN_VIDEO_STATE_CHANAGE);
        intent.putExtra("type", type);
        if (value != null) {
            // The Integer is unboxed into an int extra, so receivers read it with getIntExtra.
            intent.putExtra("value", (int) value);
        }
        // Posted as a kotlin Pair, so subscribers match on the first element and read the Intent
        // from the second.
        RxBus.getDefault().post(new Pair<>(SCREEN_VIDEO_STATE_CHANAGE, intent));
    }

    private void onTransportState(String state) {
        // Set before the switch, so any state other than PLAYING, including TRANSITIONING and
        // unknown ones, stops a pending position reply from reporting.
        mPlaying = "PLAYING".equals(state);
        switch (state) {
            case "PLAYING":
                sendBroadcast(ACTION_PLAYING);
                postScreenState("isPlaying", null);
                // Removing first keeps a single loop running when PLAYING is reported again, e.g.
                // by a fresh subscription after re-registering.
                mHandler.removeCallbacks(positionAction);
                mHandler.post(positionAction);
                break;
            case "PAUSED_PLAYBACK":
                mHandler.removeCallbacks(positionAction);
                sendBroadcast(ACTION_PAUSED_PLAYBACK);
                postScreenState("isPaused", null);
                break;
            case "STOPPED":
                mHandler.removeCallbacks(positionAction);
                sendBroadcast(ACTION_STOPPED);
                postScreenState("isStopped", null);
                break;
            // TRANSITIONING only broadcasts: nothing goes to RxBus and the loop is not removed,
            // but mPlaying is now false, so the loop's next reply ends it.
            case "TRANSITIONING":
                sendBroadcast(ACTION_TRANSITIONING);
                break;
            // Other states, e.g. NO_MEDIA_PRESENT, only clear mPlaying.
            default:
                break;
        }
    }

    /** Reads the position while playing: reports it, asks for a play update, and comes back. */
    private final Runnable positionAction = new Runnable() {
        @Override
        public void run() {
            Service service = selectedService(ClingManager.AV_TRANSPORT_SERVICE);
            ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
            // The loop ends here when the device, its service, the control point or the transport
            // subscription is gone; nothing reschedules it then.
            if (service == null || controlPoint == null || mAVTransportSubscription == null) {
                return;
            }
            // The callbacks of the anonymous action need the Runnable to reschedule it; inside
            // them, this is the GetPositionInfo.
            final Runnable self = this;
            controlPoint.execute(new GetPositionInfo(service) {
                @Override
                public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                    // Reading the position can find the track ended (the renderer reports STOPPED
                    // first): no position after that.
                    if (!mPlaying) {
                        return;
                    }
                    // Seconds become milliseconds, e.g. 1:15 elapsed is 75 s and posts 75000.
                    postScreenState("position", (int) (positionInfo.getTrackElapsedSeconds() * 1000));
                    sendBroadcast(ACTION_PLAY_UPDATE);
                    // Rescheduled only after a reply, so reads never overlap: the next read starts
                    // a second after this reply, not a second after the last request.
                    mHandler.postDelayed(self, POSITION_INTERVAL_MS);
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                    // A failed read reports failed and does not reschedule, so the position loop
                    // stays stopped until a new PLAYING state starts it.
                    postScreenState("failed", null);
                }
            });
        }
    };

    private class AVTransportSubscription extends SubscriptionCallback {
        /**
         * The last state this subscription forwarded; a new subscription starts with null, so its
         * first state is always forwarded.
         */
        private String lastState;

        AVTransportSubscription(Service service) {
            super(service);
        }

        @Override
        protected void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg) {
            // Only the current subscription reports a failure; one already replaced or ended stays
            // quiet.
            if (mAVTransportSubscription == this) {
                postScreenState("failed", null);
            }
        }

        @Override
        protected void established(GENASubscription subscription) {
        }

        @Override
        protected void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus) {
        }

        @Override
        protected void eventReceived(GENASubscription subscription) {
            if (mAVTransportSubscription != this) {
                return;
            }
            // Events may carry the state directly or only inside LastChange; transportState
            // handles both.
            String state = transportState(subscription.getCurrentValues());
            // Each event repeats the values; only a change of state is news.
            if (state == null || state.equals(lastState)) {
                return;
            }
            lastState = state;
            onTransportState(state);
        }

        @Override
        protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
        }
    }

    private static String transportState(Map<String, StateVariableValue> values) {
        // A direct TransportState variable takes precedence over parsing LastChange.
        StateVariableValue state = values.get("TransportState");
        if (state != null && state.getValue() != null) {
            return state.getValue().toString();
        }
        StateVariableValue lastChange = values.get("LastChange");
        if (lastChange != null && lastChange.getValue() != null) {
            Matcher m = LAST_CHANGE_STATE.matcher(lastChange.getValue().toString());
            if (m.find()) {
                return m.group(1);
            }
        }
        // Null when neither source names a state; eventReceived then ignores the event.
        return null;
    }

    private class RenderingControlSubscription extends SubscriptionCallback {
        RenderingControlSubscription(Service service) {
            super(service);
        }

        @Override
        protected void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg) {
        }

        @Override
        protected void established(GENASubscription subscription) {
        }

        @Override
        protected void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus) {
        }

        @Override
        protected void eventReceived(GENASubscription subscription) {
            // The direct Volume value is used first; the LastChange string is parsed only when
            // Volume is missing or not a number.
            StateVariableValue volume = (StateVariableValue) subscription.getCurrentValues().get("Volume");
            if (volume != null && volume.getValue() instanceof Number) {
                Config.INSTANCE.setVolume(((Number) volume.getValue()).intValue());
            } else {
                StateVariableValue lastChange = (StateVariableValue) subscription.getCurrentValues().get("LastChange");
                if (lastChange != null && lastChange.getValue() != null) {
                    Matcher m = LAST_CHANGE_VOLUME.matcher(lastChange.getValue().toString());
                    if (m.find()) {
                        Config.INSTANCE.setVolume(Integer.parseInt(m.group(1)));
                    }
                }
            }
        }

        @Override
        protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
        }
    }
}
