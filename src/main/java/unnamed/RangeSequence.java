package unnamed;

/**
 * kotlin's DelimitedRangesSequence as its iterator copy (`RegexMatchIterator`) reads it: the text,
 * the most pieces (0 = no limit) and the matcher that finds the next delimiter.
 */
public final class RangeSequence {
    public final CharSequence text;
    public final int limit;
    public final RangeMatcher matcher;

    public RangeSequence(CharSequence text, int limit, RangeMatcher matcher) {
        this.text = text;
        this.limit = limit;
        this.matcher = matcher;
    }
}
