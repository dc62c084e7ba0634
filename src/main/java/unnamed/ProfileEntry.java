package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Offene Verbindungen eines Zugangs (Server und Benutzer); activeCount zaehlt die noch offenen. */
public final class ProfileEntry {
    public final String id;
    public final List<AutoCloseable> connections = new ArrayList<>();
    public int activeCount;

    public ProfileEntry(String id) {
        this.id = id;
    }
}
