package unnamed;

import java.time.Instant;

/** One playback journal entry as the recovery controller sees it. */
public final class TelemetryEvent {
    public final String type;
    public final Instant timestamp;
    public final String message;
    public final Double value;
    /** The kind, as PlayerEventHandler case 2 reads it. */
    public final String name;

    public TelemetryEvent(String type, Instant timestamp, String message, Double value) {
        this.type = type;
        this.timestamp = timestamp;
        this.message = message;
        this.value = value;
        this.name = type;
    }
}
