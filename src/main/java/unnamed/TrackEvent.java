package unnamed;

/** datatransport's LogEventDropped, the type ServiceRegistry registers TrackEventEncoder for; its fields are not in the tree. */
public final class TrackEvent {
}
