package unnamed;

/** Compose's TextRange(start, end) packed: start in the high, end in the low 32 bits. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 4294967295L);
    }
}
