package com.peltara.eduai.module.screen.service.manager;

import android.content.Context;

import com.peltara.eduai.module.screen.entity.ClingDevice;
import com.peltara.eduai.module.screen.entity.IDevice;

import java.util.Collection;

/**
 * A DLNA control point: searches for media renderers, keeps the one selected, and subscribes to
 * its transport and rendering events.
 */
public interface IDLANmanager {
    void searchDevices();

    /** The media renderers known now, or null when no UPnP service is connected. */
    Collection<ClingDevice> getDmrDevices();

    IDevice getSelectedDevice();

    void setSelectedDevice(IDevice device);

    void cleanSelectedDevice();

    void registerAVTransport(Context context);

    void registerRenderingControl(Context context);

    void destroy();
}
