// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the Seek action of a renderer's AVTransport service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.SeekMode;

public abstract class Seek extends ActionCallback {
    public Seek(Service service, String relativeTimeTarget) {
        this(service, SeekMode.REL_TIME, relativeTimeTarget);
    }

    public Seek(Service service, SeekMode mode, String target) {
        super(new ActionInvocation(new Action("Seek", service)));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("Unit", mode.toString());
        getActionInvocation().setInput("Target", target);
    }
    @Override
    public void success(ActionInvocation invocation) {
    }
}
