/*
 * Immutable pair of an int index and a long timeUs value.
 */
package unnamed;

public final class TimedIndex {
    public final int index;
    public final long timeUs;

    public TimedIndex(int index, long timeUs) {
        this.index = index;
        this.timeUs = timeUs;
    }
}
