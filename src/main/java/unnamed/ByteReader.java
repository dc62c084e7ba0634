package unnamed;

/**
 * Reads bytes into the region of buffer given by offset and length, returning an int.
 */
public interface ByteReader {
    int read(byte[] buffer, int offset, int length);
}
