/*
 * Pairs a Cipher2 with its own copy of a byte array, filled by System.arraycopy, so later writes
 * to the caller's array do not reach it.
 */
package unnamed;

public final class ByteCopyWrapper implements Cipher2 {
    public final Cipher2 inner;
    public final byte[] bytes;

    public ByteCopyWrapper(Cipher2 inner, byte[] source) {
        this.inner = inner;
        byte[] copy = new byte[source.length];
        this.bytes = copy;
        System.arraycopy(source, 0, copy, 0, source.length);
    }
}
