// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): a renderer's transport state.
package org.fourthline.cling.support.model;

public enum TransportState {
    STOPPED, PLAYING, TRANSITIONING, PAUSED_PLAYBACK, PAUSED_RECORDING, RECORDING, NO_MEDIA_PRESENT, CUSTOM;

    public String getValue() {
        return name();
    }

    public static TransportState valueOrCustomOf(String s) {
        try {
            return valueOf(s.toUpperCase(java.util.Locale.ROOT));
        } catch (RuntimeException e) {
            return CUSTOM;
        }
    }
}
