// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which uploads events and page
// durations to Umeng's servers. Here nothing leaves the device: every event and page time is kept
// in memory (readable through events() and pageTimes()) and written to the log under "Umeng".
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    static final String TAG = "Umeng";

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    /** One event as sent: its id and attributes, with the wall-clock time it was sent. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> attributes;
        public final long time;

        Event(String id, Map<String, ?> attributes) {
            this.id = id;
            this.attributes = attributes == null ? Collections.<String, Object>emptyMap()
                    : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(attributes));
            this.time = System.currentTimeMillis();
        }

        @Override public String toString() { return id + " " + attributes; }
    }

    /** A page visit: its name and how long it was shown. */
    public static final class PageTime {
        public final String page;
        public final long durationMillis;

        PageTime(String page, long durationMillis) {
            this.page = page;
            this.durationMillis = durationMillis;
        }

        @Override public String toString() { return page + " " + durationMillis + "ms"; }
    }

    private static final List<Event> EVENTS = new ArrayList<>();
    private static final List<PageTime> PAGE_TIMES = new ArrayList<>();
    private static final Map<String, Long> OPEN_PAGES = new HashMap<>();
    private static volatile boolean debug;
    private static volatile PageMode pageMode = PageMode.AUTO;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode == null ? PageMode.AUTO : mode;
        Log.i(TAG, "page collection mode " + pageMode);
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    public static void onEvent(Context context, String eventId) {
        record(eventId, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Map<String, String> m = new HashMap<>();
        m.put("label", label);
        record(eventId, m);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        record(eventId, attributes);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        record(eventId, attributes);
    }

    /** Starts timing a page; onPageEnd with the same name records how long it was shown. */
    public static void onPageStart(String page) {
        synchronized (OPEN_PAGES) {
            OPEN_PAGES.put(page, SystemClock.elapsedRealtime());
        }
        if (debug) Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Long start;
        synchronized (OPEN_PAGES) {
            start = OPEN_PAGES.remove(page);
        }
        if (start == null) {
            Log.w(TAG, "page end without start: " + page);
            return;
        }
        PageTime t = new PageTime(page, SystemClock.elapsedRealtime() - start);
        synchronized (PAGE_TIMES) {
            PAGE_TIMES.add(t);
        }
        Log.i(TAG, "page " + t);
    }

    /** Activity resume/pause time the activity as a page named after its class. */
    public static void onResume(Context context) {
        if (context != null) onPageStart(context.getClass().getName());
    }

    public static void onPause(Context context) {
        if (context != null) onPageEnd(context.getClass().getName());
    }

    /** Everything sent so far, oldest first. */
    public static List<Event> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static List<PageTime> pageTimes() {
        synchronized (PAGE_TIMES) {
            return new ArrayList<>(PAGE_TIMES);
        }
    }

    private static void record(String eventId, Map<String, ?> attributes) {
        Event e = new Event(eventId, attributes);
        synchronized (EVENTS) {
            EVENTS.add(e);
        }
        Log.i(TAG, "event " + e);
    }
}
