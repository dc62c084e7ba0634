package unnamed;

/** Something flushed from a posted task (MultiTaskRunnable kind 23). Declared only: its body is not in the tree. */
public final class Flusher {
    private Flusher() {
    }

    public static void flush(Flusher flusher) {
        throw new UnsupportedOperationException("Flusher.flush: its body is not in the tree");
    }
}
