// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the GetTransportInfo action of a renderer's AVTransport service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.TransportInfo;
import org.fourthline.cling.support.model.TransportState;

public abstract class GetTransportInfo extends ActionCallback {
    public GetTransportInfo(Service service) {
        super(new ActionInvocation(new Action("GetTransportInfo", service)));
        // Always sends instance 0 as a plain Long; Cling also offers a constructor taking another
        // instance ID as UnsignedIntegerFourBytes.
        getActionInvocation().setInput("InstanceID", 0L);
    }
    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, new TransportInfo(
                TransportState.valueOrCustomOf(invocation.getOutput("CurrentTransportState").toString()),
                invocation.getOutput("CurrentTransportStatus").toString(),
                invocation.getOutput("CurrentSpeed").toString()));
    }

    public abstract void received(ActionInvocation invocation, TransportInfo transportInfo);
}
