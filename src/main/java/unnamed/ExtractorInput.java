package unnamed;

/** media3 ExtractorInput: the input an extractor reads and peeks. */
public interface ExtractorInput {
    /** Reads up to length bytes into target; -1 at the end of the input. */
    int read(byte[] target, int offset, int length);
}
