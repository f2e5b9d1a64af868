// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): the GetPositionInfo action of a renderer's AVTransport service.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * Always sends instance 0 as a plain Long; Cling also has a constructor taking another instance ID
 * as UnsignedIntegerFourBytes.
 */
public abstract class GetPositionInfo extends ActionCallback {
    public GetPositionInfo(Service service) {
        super(new ActionInvocation(new Action("GetPositionInfo", service)));
        getActionInvocation().setInput("InstanceID", 0L);
    }
    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, new PositionInfo(
                ((Number) invocation.getOutput("Track").getValue()).longValue(),
                invocation.getOutput("TrackDuration").toString(),
                invocation.getOutput("TrackMetaData").toString(),
                invocation.getOutput("TrackURI").toString(),
                invocation.getOutput("RelTime").toString(),
                invocation.getOutput("AbsTime").toString()));
    }

    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
