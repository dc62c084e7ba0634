/*
 * Holds a header key, a version and two byte arrays, each array passed through ByteArrays.copyOf
 * before it is stored; all four fields are final.
 */
package unnamed;

public final class CopiedBytesRecord implements Cipher2 {
    public final byte[] firstCopy;
    public final HMacKey header;
    public final byte[] secondCopy;
    public final int version;

    public CopiedBytesRecord(HMacKey header, int version, byte[] firstBytes, byte[] secondBytes) {
        this.header = header;
        this.firstCopy = ByteArrays.copyOf(firstBytes);
        this.version = version;
        this.secondCopy = ByteArrays.copyOf(secondBytes);
    }
}
