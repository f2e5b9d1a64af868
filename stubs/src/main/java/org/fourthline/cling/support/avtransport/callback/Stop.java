// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the Stop action of a renderer's AVTransport service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

public abstract class Stop extends ActionCallback {
    public Stop(Service service) {
        super(new ActionInvocation(new Action("Stop", service)));
        getActionInvocation().setInput("InstanceID", 0L);
    }
    @Override
    public void success(ActionInvocation invocation) {
    }
}
