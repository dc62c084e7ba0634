package unnamed;

/**
 * media3 DefaultExtractorInput as the AC-4 extractor copy (Ac4Extractor) peeks into it: peeked bytes stay readable,
 * peekPosition counts them from the read position (R8 inlined resetPeekPosition as its store of 0).
 */
public abstract class BufferedExtractorInput extends DefaultExtractorInput {
    public int peekPosition;

    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    public abstract boolean advancePeekPosition(int length, boolean allowEndOfInput);
}
