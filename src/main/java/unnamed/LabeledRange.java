/*
 * Immutable value that pairs a start and an end position, both longs, with a text label.
 */
package unnamed;

public final class LabeledRange {
    public final long end;
    public final String label;
    public final long start;


    public LabeledRange(long start, long end, String label) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
