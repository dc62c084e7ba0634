package unnamed;

/** An entry a RequestQueue of the other kind holds (no members are called on it). */
public final class PendingEntry {
}
