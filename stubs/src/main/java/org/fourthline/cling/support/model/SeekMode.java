// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): what a seek target counts.
package org.fourthline.cling.support.model;

public enum SeekMode {
    TRACK_NR("TRACK_NR"), ABS_TIME("ABS_TIME"), REL_TIME("REL_TIME"), ABS_COUNT("ABS_COUNT"), REL_COUNT("REL_COUNT");

    private final String protocolString;

    SeekMode(String protocolString) {
        this.protocolString = protocolString;
    }

    @Override
    public String toString() {
        return protocolString;
    }
}
