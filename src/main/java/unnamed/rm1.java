package unnamed;

/** media3's ExtractorInput (R8 name), as the PS seeker copy reads it. */
public interface rm1 {
    long getPosition();

    long getLength();

    /** peekFully(target, offset, length). */
    void o(byte[] target, int offset, int length);
}
