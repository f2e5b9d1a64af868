package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Test-side view of what the replacement backend recorded (its store is package-private). */
public final class StubServerRecords {
    private StubServerRecords() {
    }

    public static List<String> reminded(StubServer s) {
        synchronized (s.store) {
            return new ArrayList<>(s.store.reminded);
        }
    }

    /** Forgets the reminds shown so far, as on a new server. */
    public static void clearReminded(StubServer s) {
        synchronized (s.store) {
            s.store.reminded.clear();
        }
    }

    public static List<String> pushLogs(StubServer s) {
        synchronized (s.store) {
            return new ArrayList<>(s.store.pushLogs);
        }
    }

    public static boolean signedIn(StubServer s, String token) {
        synchronized (s.store) {
            return s.store.sessions.containsKey(token);
        }
    }

    public static List<JsonObject> learnRecords(StubServer s) {
        synchronized (s.store) {
            return new ArrayList<>(s.store.learnRecords);
        }
    }

    /** Moves every access grant days back, so that many more units of each course have unlocked. */
    public static void grantedDaysAgo(StubServer s, int days) {
        synchronized (s.store) {
            s.store.access.values().forEach(m -> m.values().forEach(a -> a.grantedAt -= days * CourseApi.DAY));
        }
    }
}
