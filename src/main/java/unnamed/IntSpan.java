package unnamed;

/** kotlin's IntProgression / IntRange: first to last (inclusive) by step; EMPTY holds nothing. */
public final class IntSpan {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
