package unnamed;

/**
 * Compose's ParagraphInfo: one laid-out paragraph of a ParagraphStack, the text range it holds (startIndex..endIndex),
 * its global lines (startLine..endLine) and its extent (top..bottom) in the stack; it maps between the two frames.
 */
public final class ParagraphRecord {
    public final qc info;
    public final int startIndex;
    public final int endIndex;
    public final int startLine;
    public final int endLine;
    public final float top;
    public final float bottom;

    public ParagraphRecord(qc info, int startIndex, int endIndex, int startLine, int endLine, float top, float bottom) {
        this.info = info;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLine = startLine;
        this.endLine = endLine;
        this.top = top;
        this.bottom = bottom;
    }

    /** A rectangle of the paragraph moved into the stack (down by top). */
    public Rect2 toLocalRect(Rect2 rect) {
        return rect.translate(Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /** A rectangle of the stack moved into the paragraph (up by top). */
    public Rect2 toLocalPosition(Rect2 rect) {
        return rect.translate(Float.floatToRawIntBits(-top) & 0xffffffffL);
    }

    /** A global offset as an offset in this paragraph, clamped to its range. */
    public int getLocalOffset(int offset) {
        return Math.min(Math.max(offset, startIndex), endIndex) - startIndex;
    }

    /** A range in this paragraph as a global range; with emptyAsIs, the empty range at 0 stays as it is. */
    public long toGlobalRange(long range, boolean emptyAsIs) {
        if (emptyAsIs && i86.same(range, i86.EMPTY)) {
            return i86.EMPTY;
        }
        return tg2.packInts(i86.start(range) + startIndex, i86.end(range) + startIndex);
    }
}
