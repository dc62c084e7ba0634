/*
 * An inclusive integer range with a step, iterated as boxed Integers: each iterator walks from
 * first toward last and stops after yielding last itself.
 */
package unnamed;

/** kotlin's IntProgression / IntRange: first to last (inclusive) by step; EMPTY holds nothing. */
public final class IntSpan implements Iterable<Integer> {
    /**
     * Here first (1) is above last (0) with a positive step, so hasNext starts false.
     */
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;
    /** IntRange.start: the same as first. */
    public final int start;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.start = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new java.util.Iterator<Integer>() {
            private int next = first;
            // Empty when the bounds run against the step's sign, e.g. first 5, last 2, step 1
            // yields nothing.
            private boolean hasNext = step > 0 ? first <= last : first >= last;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Integer next() {
                if (!hasNext) {
                    throw new java.util.NoSuchElementException();
                }
                int value = next;
                // Ends on equality with last, e.g. first 0, last 4, step 2 yields 0, 2, 4.
                if (value == last) {
                    hasNext = false;
                } else {
                    next += step;
                }
                return value;
            }
        };
    }
}
