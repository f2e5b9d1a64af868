package stubserver;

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
}
