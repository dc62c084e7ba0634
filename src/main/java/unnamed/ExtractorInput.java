package unnamed;

/** media3 ExtractorInput: the input an extractor reads and peeks. */
public interface ExtractorInput {
    /** Reads up to length bytes into target; -1 at the end of the input. */
    int read(byte[] target, int offset, int length);

    /** Reads length bytes into target; false when the input ends first and allowEndOfInput is set. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    /** Reads exactly length bytes into target. */
    void readFully(byte[] target, int offset, int length);

    /** Skips exactly length bytes. */
    void skipFully(int length);
}
