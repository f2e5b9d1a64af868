/*
 * Static helpers for null checks and for converting between millisecond counts and "HH:MM:SS"
 * strings. getStringTime and getIntTime are meant as inverses for whole seconds.
 */
package com.peltara.eduai.module.screen.util;

import java.util.Formatter;
import java.util.Locale;

public class Utils {
    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return !isNull(object);
    }

    public static String getStringTime(int time) {
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        // Input is milliseconds; integer division drops the sub-second part, so 3725999 becomes
        // 3725 seconds and formats as 01:02:05.
        int totalSeconds = time / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped at 24, so 90000 seconds gives 25:00:00.
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    public static int getIntTime(String strTime) {
        if (isNull(strTime)) {
            return 0;
        }
        int intTime = 0;
        String[] strTimes = strTime.split(":");
        if (strTimes.length < 3) {
            return intTime;
        }
        // Each part is parsed with Integer.valueOf, so non-numeric parts throw
        // NumberFormatException and parts after the third are ignored; "01:02:05" gives 3725
        // seconds, then 3725000 after the next line.
        intTime = Integer.valueOf(strTimes[0])*3600+Integer.valueOf(strTimes[1])*60+Integer.valueOf(strTimes[2]);
        intTime *= 1000;
        return intTime;
    }
}
