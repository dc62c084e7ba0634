package unnamed;

/** Compose's text segment finder (R8 name): the offsets of the next and previous non-whitespace segment bounds, -1 when none. */
public interface TextSegmentFinder {
    int nextNonWhitespace(int offset);

    int previousNonWhitespace(int offset);

    int nextNonWhitespaceBounded(int offset);

    int previousNonWhitespaceBounded(int offset);
}
