/*
 * Splits input.text into the ranges that lie between matches of input.matcher, and yields the text
 * after the last match as the final range. state is -1 when the next range is not yet computed, 1
 * when one is ready, and 0 after the end. The hasNext/next pair calls computeNext lazily and
 * resets state to -1 after each range is handed out. When input.limit is positive, at most limit
 * ranges are produced.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, MutableCollectionMarker {
    public final RangeSequence input;
    public int state;
    public int searchStart;
    public int nextIndex;
    public IntSpan currentRange;
    public int matchCount;

    public RegexMatchIterator(RangeSequence source) {
        this.input = source;
        this.state = -1;
        // Coercing 0 into the range 0 to length always gives 0, so the split starts at the
        // beginning of the text.
        this.nextIndex = DelayUtils.coerceIn(0, 0, source.text.length());
        this.searchStart = this.nextIndex;
    }

    public final void computeNext() {
        CharSequence text = this.input.text;
        // A negative nextIndex marks that the final range has already been produced.
        if (this.nextIndex < 0) {
            this.state = 0;
            this.currentRange = null;
            return;
        } else {
            int start;
            Object empty;
            int limit = this.input.limit;
            // matchCount is incremented before the test. With limit 2, the first call searches for
            // a match and the second call returns the rest of the text.
            if (limit > 0 && ++this.matchCount >= limit || this.nextIndex > text.length()) {
                empty = IntSpan.EMPTY;
                start = this.searchStart;
                // The final range runs from searchStart to the last index of the text, inclusive.
                this.currentRange = new IntSpan(start, text.length() - 1, 1);
                this.nextIndex = -1;
            } else {
                NamedColor match = (NamedColor) this.input.matcher.matchAt(text, this.nextIndex);
                if (match == null) {
                    empty = IntSpan.EMPTY;
                    start = this.searchStart;
                    this.currentRange = new IntSpan(start, text.length() - 1, 1);
                    this.nextIndex = -1;
                } else {
                    int matchStart = ((Number) match.first).intValue();
                    int matchLength = ((Number) match.second).intValue();
                    // Example with text "a,b": a match at 1 of length 1 yields the range from 0 up
                    // to 1. searchStart and nextIndex both become 2, and the next call finds no
                    // match and returns 2 to 2.
                    this.currentRange = DelayUtils.rangeUntil(this.searchStart, matchStart);
                    this.searchStart = matchStart + matchLength;
                    // an empty match advances by one to avoid matching the same spot again
                    this.nextIndex = matchLength == 0 ? this.searchStart + 1 : this.searchStart;
                }
            }
        }

        this.state = 1;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }

        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            this.computeNext();
        }

        if (this.state != 0) {
            IntSpan range = this.currentRange;
            this.currentRange = null;
            // Resetting state makes the following hasNext or next compute a fresh range.
            this.state = -1;
            return range;
        }

        // Reached only when state is 0, meaning every range has been returned.
        ErrorLog.fail();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
