/*
 * Pairs a Cipher2 with its own copy of a byte range, so later writes to the caller's array never
 * reach data.
 */
package unnamed;

public final class ByteSliceWrapper implements Cipher2 {

    public final byte[] data;
    public final Cipher2 delegate;

    public ByteSliceWrapper(Cipher2 cipher, byte[] input, int offset, int length) {
        this.data = new byte[length];
        this.delegate = cipher;

        System.arraycopy(input, offset, this.data, 0, length);
    }

    public ByteSliceWrapper(Cipher2 cipher, byte[] input) {
        this(cipher, input, 0, input.length);
    }
}
