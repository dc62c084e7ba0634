/*
 * Immutable frame record holding a byte array, a start offset, a length and a short of flags,
 * stored exactly as passed.
 */
package unnamed;

public final class RawFrame {
    public final byte[] data;
    public final int offset;
    public final int length;
    public final short flags;
    
    /**
     * The first argument becomes offset, and the array is kept by reference.
     */
    public RawFrame(final int n, final int length, final short flags, final byte[] data) {
        this.data = data;
        this.offset = n;
        this.length = length;
        this.flags = flags;
    }
}
