/*
 * LongSource that always returns the value given at construction.
 */
package unnamed;

public final class FixedLongSource implements LongSource {
    public final long value;

    public FixedLongSource(long j) {
        this.value = j;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
