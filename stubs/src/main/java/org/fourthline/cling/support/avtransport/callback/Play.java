// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the Play action of a renderer's AVTransport service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

public abstract class Play extends ActionCallback {
    public Play(Service service) {
        this(service, "1");
    }

    public Play(Service service, String speed) {
        super(new ActionInvocation(new Action("Play", service)));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("Speed", speed);
    }
    @Override
    public void success(ActionInvocation invocation) {
    }
}
