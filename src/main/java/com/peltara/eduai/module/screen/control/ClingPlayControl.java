/*
 * Each public call looks up the AVTransport or RenderingControl service of the selected renderer
 * through service(), reports NO_DEVICE when none is found, and otherwise passes a Cling
 * ActionCallback to execute(), which runs it on the connected control point. Results go back
 * through ControlCallback or, for the volume query, ControlReceiveCallback; stop, seekBarPosition
 * and getTransportInfo take no callback and drop failures. currentState changes only through
 * setCurrentState, a successful stop, or a transport-state read. playNew chains two actions,
 * loading the URI before playing it, and drops the AVTransport subscription first.
 */
package com.peltara.eduai.module.screen.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.peltara.eduai.module.screen.control.callback.ControlCallback;
import com.peltara.eduai.module.screen.control.callback.ControlReceiveCallback;
import com.peltara.eduai.module.screen.entity.ClingDevice;
import com.peltara.eduai.module.screen.entity.ClingResponse;
import com.peltara.eduai.module.screen.entity.ClingVolumeResponse;
import com.peltara.eduai.module.screen.entity.IDevice;
import com.peltara.eduai.module.screen.service.manager.ClingManager;
import com.peltara.eduai.module.screen.service.manager.DeviceManager;
import com.peltara.eduai.module.screen.service.manager.IDeviceManager;
import com.peltara.eduai.module.screen.util.Utils;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

/**
 * Sends AVTransport and RenderingControl actions to the renderer selected in ClingManager.
 * currentState is the app's view of the renderer: PLAY (1), PAUSE (2) or STOP (3); it starts at
 * STOP, so the first play loads the media. Callbacks answer on the thread the stack answers on.
 */
public class ClingPlayControl {
    /**
     * Values held in currentState and returned by getCurrentState.
     */
    public static final int PLAY = 1;
    public static final int PAUSE = 2;
    public static final int STOP = 3;

    /**
     * Message for every failure that comes before the renderer is reached: no service found, or no
     * control point in execute.
     */
    private static final String NO_DEVICE = "no renderer selected or no UPnP service connected";

    private final Context mContext;
    /**
     * Volatile because action callbacks write it on the stack's threads while callers read it on
     * theirs.
     */
    private volatile int currentState = STOP;

    public ClingPlayControl(Activity activity) {
        // Only the application context is kept; it serves the broadcasts of getTransportInfo
        // without holding on to the activity.
        mContext = activity.getApplicationContext();
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    /**
     * Resumes the loaded media; a start time after 0 ("HH:MM:SS") is sought to first.
     */
    public void play(final String startTime, final ControlCallback<Object> callback) {
        final Service service = service(ClingManager.AV_TRANSPORT_SERVICE);
        // Without the service nothing is sent and the callback fails at once.
        if (service == null) {
            fail(callback, NO_DEVICE);
            return;
        }
        // A start time read as 0 sends no Seek; otherwise the Seek is issued before the Play, as a
        // separate action.
        if (Utils.getIntTime(startTime) > 0) {
            seekBarPosition(startTime);
        }
        execute(new Play(service) {
            @Override
            public void success(ActionInvocation invocation) {
                // The callback is optional; success wraps the raw invocation.
                if (callback != null) callback.success(new ClingResponse<Object>(invocation));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                // Play failures pass the renderer's message straight through.
                fail(callback, defaultMsg);
            }
        });
    }

    /**
     * Loads url (with a DIDL-Lite description giving title and duration "HH:MM:SS") and plays it
     * from the start; the caller seeks to startTime once it plays.
     */
    public void playNew(String url, String duration, String title, String startTime, final ControlCallback<Object> callback) {
        final Service service = service(ClingManager.AV_TRANSPORT_SERVICE);
        // Nothing is loaded or unsubscribed when the service is missing.
        if (service == null) {
            fail(callback, NO_DEVICE);
            return;
        }
        // The old media's events (it stops while the new one loads) must not reach the screens:
        // the caller subscribes again once the new media plays.
        IDeviceManager deviceManager = ClingManager.getInstance().getDeviceManager();
        // For another IDeviceManager type, or null, this step is skipped.
        if (deviceManager instanceof DeviceManager) {
            ((DeviceManager) deviceManager).endAVTransport();
        }
        // Play is sent only from this success, so the renderer has accepted the new URI before it
        // is asked to play.
        execute(new SetAVTransportURI(service, url, metadata(url, title, duration)) {
            @Override
            public void success(ActionInvocation invocation) {
                // Reuses the service found at the start rather than looking it up again.
                execute(new Play(service) {
                    @Override
                    public void success(ActionInvocation invocation) {
                        if (callback != null) callback.success(new ClingResponse<Object>(invocation));
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        fail(callback, defaultMsg);
                    }
                });
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                // If loading fails, Play is never sent and the callback gets the renderer's
                // message.
                fail(callback, defaultMsg);
            }
        });
    }

    public void pause(final ControlCallback<Object> callback) {
        Service service = service(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            fail(callback, NO_DEVICE);
            return;
        }
        // Success only reports; currentState is left for getTransportInfo or setCurrentState to
        // update.
        execute(new Pause(service) {
            @Override
            public void success(ActionInvocation invocation) {
                if (callback != null) callback.success(new ClingResponse<Object>(invocation));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, defaultMsg);
            }
        });
    }

    /**
     * Stops the renderer. endCasting also ends the renderer's subscriptions once it has stopped:
     * the screen is done with it.
     */
    public void stop(final boolean endCasting) {
        Service service = service(ClingManager.AV_TRANSPORT_SERVICE);
        // With no callback, a missing service ends the call silently.
        if (service == null) {
            return;
        }
        execute(new Stop(service) {
            @Override
            public void success(ActionInvocation invocation) {
                // Set only on success: a failed Stop leaves currentState as it was.
                currentState = STOP;
                // Subscriptions are ended only after the renderer confirms the stop.
                if (endCasting) {
                    IDeviceManager deviceManager = ClingManager.getInstance().getDeviceManager();
                    if (deviceManager instanceof DeviceManager) {
                        ((DeviceManager) deviceManager).endAVTransport();
                    }
                }
            }

            // Failures are ignored; no state changes.
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /** Seeks to position "HH:MM:SS" of the loaded media. */
    public void seekBarPosition(String position) {
        Service service = service(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            return;
        }
        // Only failure is overridden, and it is ignored, so a failed seek goes unnoticed by the
        // caller.
        execute(new Seek(service, position) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    public void setVolume(int volume, final ControlCallback<Object> callback) {
        // Volume goes through RenderingControl, not AVTransport, so a renderer lacking that
        // service fails here with NO_DEVICE.
        Service service = service(ClingManager.RENDERING_CONTROL_SERVICE);
        if (service == null) {
            fail(callback, NO_DEVICE);
            return;
        }
        execute(new SetVolume(service, volume) {
            @Override
            public void success(ActionInvocation invocation) {
                if (callback != null) callback.success(new ClingResponse<Object>(invocation));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, defaultMsg);
            }
        });
    }

    public void getVolume(final ControlReceiveCallback callback) {
        Service service = service(ClingManager.RENDERING_CONTROL_SERVICE);
        if (service == null) {
            // Only fail is called here; receive and success are skipped.
            if (callback != null) callback.fail(new ClingResponse<Object>(NO_DEVICE));
            return;
        }
        execute(new GetVolume(service) {
            @Override
            public void received(ActionInvocation actionInvocation, int currentVolume) {
                if (callback != null) {
                    // One response object goes to receive and then to success, so a caller can
                    // read the volume in either.
                    ClingVolumeResponse response = new ClingVolumeResponse(currentVolume);
                    callback.receive(response);
                    callback.success(response);
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                if (callback != null) callback.fail(new ClingResponse<Object>(defaultMsg));
            }
        });
    }

    /**
     * Reads the renderer's transport state into currentState. notify also sends the state's
     * broadcast (com.peltara.eduai.action.playing / paused_playback / stopped / transitioning),
     * as its event subscription would.
     */
    public void getTransportInfo(final boolean notify) {
        Service service = service(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            return;
        }
        execute(new GetTransportInfo(service) {
            @Override
            public void received(ActionInvocation invocation, TransportInfo transportInfo) {
                // Maps the renderer's state onto PLAY, PAUSE or STOP and picks the broadcast; for
                // example PAUSED_PLAYBACK sets currentState to 2 and picks ACTION_PAUSED_PLAYBACK.
                TransportState state = transportInfo.getCurrentTransportState();
                String action = null;
                switch (state) {
                    case PLAYING:
                        currentState = PLAY;
                        action = DeviceManager.ACTION_PLAYING;
                        break;
                    case PAUSED_PLAYBACK:
                        currentState = PAUSE;
                        action = DeviceManager.ACTION_PAUSED_PLAYBACK;
                        break;
                    case STOPPED:
                    // No media loaded counts as stopped.
                    case NO_MEDIA_PRESENT:
                        currentState = STOP;
                        action = DeviceManager.ACTION_STOPPED;
                        break;
                    // currentState is kept while the renderer changes media; only the broadcast is
                    // chosen.
                    case TRANSITIONING:
                        action = DeviceManager.ACTION_TRANSITIONING;
                        break;
                    // Any other state leaves currentState unchanged and action null, so nothing is
                    // sent.
                    default:
                        break;
                }
                // With notify false only currentState is updated.
                if (notify && action != null) {
                    mContext.sendBroadcast(new Intent(action));
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    /**
     * Returns null unless the selected device is a ClingDevice with a device and a control point
     * is connected; callers treat null as NO_DEVICE.
     */
    private static Service service(ServiceType type) {
        IDevice selected = ClingManager.getInstance().getSelectedDevice();
        if (!(selected instanceof ClingDevice) || ((ClingDevice) selected).getDevice() == null
                || ClingManager.getInstance().getControlPoint() == null) {
            return null;
        }
        return ((ClingDevice) selected).getDevice().findService(type);
    }

    /**
     * The control point is read again here, since ClingManager.destroy can clear it between
     * service() and this call.
     */
    private static void execute(ActionCallback action) {
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        if (controlPoint == null) {
            // Failure is called directly on the caller's thread with a null response, so each
            // callback's failure branch must accept a null operation.
            action.failure(action.getActionInvocation(), null, NO_DEVICE);
            return;
        }
        controlPoint.execute(action);
    }

    private static void fail(ControlCallback<Object> callback, String msg) {
        // Null callbacks are allowed everywhere; the message is wrapped as the response.
        if (callback != null) callback.fail(new ClingResponse<Object>(msg));
    }

    /** DIDL-Lite description of one video item; the renderer reads its duration "H:MM:SS". */
    static String metadata(String url, String title, String duration) {
        // The duration is turned into whole seconds and written with unpadded hours; 3725 seconds
        // becomes 1:02:05, 36000 becomes 10:00:00.
        int seconds = Utils.getIntTime(duration) / 1000;
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        String time = String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        // Title and URL are escaped because they are placed inside XML text and attributes'
        // surroundings.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"1\" parentID=\"0\" restricted=\"1\">"
                + "<dc:title>" + escape(title) + "</dc:title>"
                + "<upnp:class>object.item.videoItem</upnp:class>"
                + "<res protocolInfo=\"http-get:*:video/*:*\" duration=\"" + time + "\">" + escape(url) + "</res>"
                + "</item></DIDL-Lite>";
    }

    private static String escape(String s) {
        // A null value becomes empty text, so a missing title gives an empty dc:title.
        if (s == null) return "";
        // & is replaced first so the ampersands added by the later replacements are not escaped
        // again; a<b"c becomes a&lt;b&quot;c.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
