// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the GetMute action of a renderer's RenderingControl service.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

public abstract class GetMute extends ActionCallback {
    public GetMute(Service service) {
        super(new ActionInvocation(new Action("GetMute", service)));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("Channel", "Master");
    }
    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, (Boolean) invocation.getOutput("CurrentMute").getValue());
    }

    public abstract void received(ActionInvocation actionInvocation, boolean currentMute);
}
