package com.peltara.umeng.util.statistic;

import java.util.HashMap;
import java.util.Map;

/**
 * Pluggable statistics facade: events and page times go to the interfaces set by
 * UStatisticUtil (Umeng's), or nowhere until full statistics are allowed.
 */
public class PageStatisticsUtils {

    public interface EventStatistics {
        void onEvent(String event, Map<String, Object> params);
    }

    public interface PageLengthStatistics {
        void onPageStart(String page);

        void onPageEnd(String page);
    }

    private static EventStatistics eventStatistics;
    private static PageLengthStatistics pageLengthStatistics;

    public static void setEventStatisticsInterface(EventStatistics statistics) {
        eventStatistics = statistics;
    }

    public static void setPageLengthStatisticsInterface(PageLengthStatistics statistics) {
        pageLengthStatistics = statistics;
    }

    public static void onEvent(String event, Map<String, ?> params) {
        if (eventStatistics != null) eventStatistics.onEvent(event, new HashMap<>(params));
    }

    /** A counted event with a value, e.g. ("Logout", 1). */
    public static void onValueEvent(String event, int value) {
        Map<String, Object> params = new HashMap<>();
        params.put("value", value);
        onEvent(event, params);
    }
}
