package unnamed;

/** PathEventType's companion. */
public final class PathEventTypeCompanion {
}
