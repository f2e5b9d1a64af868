// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): one action call and its answer: run() calls the action on the device's stand-in renderer and
// answers with success, or with failure (the renderer's error, or no response when the device is
// not there).
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.standin.MediaRendererStandIn;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        this.actionInvocation = actionInvocation;
        this.controlPoint = controlPoint;
    }

    protected ActionCallback(ActionInvocation actionInvocation) {
        this(actionInvocation, null);
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public synchronized ControlPoint getControlPoint() {
        return controlPoint;
    }

    public synchronized ActionCallback setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
        return this;
    }

    @Override
    public void run() {
        Service service = actionInvocation.getAction().getService();
        Device device = service == null ? null : service.getDevice();
        MediaRendererStandIn renderer = device == null ? null : MediaRendererStandIn.find(device.getIdentity().getUdn());
        if (renderer == null) {
            failure(actionInvocation, null, "Connection error or no response received");
            return;
        }
        try {
            renderer.execute(actionInvocation);
        } catch (ActionException e) {
            actionInvocation.setFailure(e);
            UpnpResponse response = new UpnpResponse(500, "Internal Server Error");
            failure(actionInvocation, response, createDefaultFailureMessage(actionInvocation, response));
            return;
        }
        success(actionInvocation);
    }

    protected String createDefaultFailureMessage(ActionInvocation invocation, UpnpResponse operation) {
        String message = "Error: ";
        ActionException exception = invocation.getFailure();
        if (exception != null) message += exception.getMessage();
        if (operation != null) message += " (HTTP response was: " + operation.getResponseDetails() + ")";
        return message;
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public String toString() {
        return "(ActionCallback) " + actionInvocation;
    }
}
