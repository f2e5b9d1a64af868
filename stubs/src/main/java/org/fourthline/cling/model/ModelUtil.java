// Stand-in for Cling (org.fourthline.cling, the UPnP/DLNA stack, not served by any registry): time strings as UPnP writes them ("H:MM:SS").
package org.fourthline.cling.model;

public class ModelUtil {
    public static String toTimeString(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs);
    }

    /** Seconds of "H+:MM:SS[.fff]"; 0 for anything else. */
    public static long fromTimeString(String s) {
        if (s == null) return 0;
        String[] parts = s.trim().split(":");
        if (parts.length != 3) return 0;
        try {
            return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + (long) Double.parseDouble(parts[2]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
