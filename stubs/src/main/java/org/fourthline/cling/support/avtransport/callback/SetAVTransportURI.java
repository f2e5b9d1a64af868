// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the SetAVTransportURI action of a renderer's AVTransport service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

public abstract class SetAVTransportURI extends ActionCallback {
    public SetAVTransportURI(Service service, String uri) {
        this(service, uri, null);
    }

    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation(new Action("SetAVTransportURI", service)));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("CurrentURI", uri);
        getActionInvocation().setInput("CurrentURIMetaData", metadata);
    }
    @Override
    public void success(ActionInvocation invocation) {
    }
}
