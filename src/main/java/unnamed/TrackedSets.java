package unnamed;

/** androidx.collection's empty scatter set (R8 name). */
public final class TrackedSets {
    public static final TrackedSet EMPTY = new TrackedSet();

    private TrackedSets() {
    }
}
