package unnamed;

/** What a playback slot is reserved for (ConnectionPool2.acquire). */
public enum AcquireMode {
    PREFETCH
}
