/*
 * Adds to ByteSourceBase a read into buffer at offset for length bytes.
 */
package unnamed;

public interface ByteSource extends ByteSourceBase {
    int read(byte[] buffer, int offset, int length);
}
