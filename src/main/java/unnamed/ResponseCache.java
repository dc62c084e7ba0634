package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Verbindungen zu den Servern je Zugang; beim Beenden werden die noch offenen geschlossen. */
public final class ResponseCache {
    public static final ResponseCache instance = new ResponseCache();

    public final Map<String, ProfileEntry> profiles = new ConcurrentHashMap<>();

    /** Closes every open connection of the entry; the caller holds the entry's lock. */
    public void close(ProfileEntry entry, String reason) {
        List<AutoCloseable> open = new ArrayList<>(entry.connections);
        entry.connections.clear();
        entry.activeCount = 0;
        for (AutoCloseable connection : open) {
            try {
                connection.close();
            } catch (Exception ignored) {
                // Closing is best effort; the process is about to end.
            }
        }
        Log.i("neverlag-test", open.size() + " Verbindung(en) von " + entry.id + " geschlossen" + reason);
    }
}
