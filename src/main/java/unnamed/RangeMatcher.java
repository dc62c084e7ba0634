package unnamed;

/** The delimiter search of kotlin's split: the next match at or after the index, as a (start, length) pair (`NamedColor`), or null. */
public interface RangeMatcher {
    Object matchAt(CharSequence text, int index);
}
