package unnamed;

/** RecordingForegroundService's companion object; the service's callers use none of its members. */
public final class RecordingServiceCompanion {
}
