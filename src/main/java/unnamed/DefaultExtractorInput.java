package unnamed;

/** media3 DefaultExtractorInput: an extractor input that reads fully into a buffer. */
public abstract class DefaultExtractorInput implements ExtractorInput {
    public abstract boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
