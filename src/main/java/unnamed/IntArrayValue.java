package unnamed;

/** The int array an IntArrayBuilder builds. */
public final class IntArrayValue {
    public final int[] values;

    public IntArrayValue(int[] values) {
        this.values = values;
    }
}
