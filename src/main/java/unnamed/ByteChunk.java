/*
 * Pairs a byte array with an int length stored beside it; the constructor stores the array
 * reference and checks neither value.
 */
package unnamed;

public final class ByteChunk
{
    public final byte[] frame;
    public final int lengthBytes;

    public ByteChunk(byte[] frame, int lengthBytes) {
        this.frame = frame;
        this.lengthBytes = lengthBytes;
    }
}
