package unnamed;

/** The player's seek state: the status its first seek key sets (with its nanoTime) in the pending state (KeyEventHandler2). */
public final class NanoClock implements StateMarker {
    public static final NanoClock INSTANCE = new NanoClock();

    @Override
    public final String toString() {
        return "Seeking";
    }
}
