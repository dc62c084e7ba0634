package unnamed;

/** Two ints packed in one long, as the saver restores them. */
public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
