// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the GetVolume action of a renderer's RenderingControl service.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

public abstract class GetVolume extends ActionCallback {
    public GetVolume(Service service) {
        super(new ActionInvocation(new Action("GetVolume", service)));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("Channel", "Master");
    }
    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, ((Number) invocation.getOutput("CurrentVolume").getValue()).intValue());
    }

    public abstract void received(ActionInvocation actionInvocation, int currentVolume);
}
