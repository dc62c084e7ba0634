package unnamed;

/** The node and the position ActionDispatcher step 17 hands to its coroutine (Launcher). */
public final class MapEntry {
    public final Model node;
    public final long position;

    public MapEntry(Model node, long position) {
        this.node = node;
        this.position = position;
    }
}
