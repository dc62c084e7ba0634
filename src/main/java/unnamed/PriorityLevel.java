package unnamed;

/** datatransport's Priority: how urgently an event is sent. */
public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
