package unnamed;

/** A decoration mask, as the saver restores it. */
public final class CountValue {
    public final int count;

    public CountValue(int count) {
        this.count = count;
    }
}
