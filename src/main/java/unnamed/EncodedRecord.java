package unnamed;

/** bctls's TlsEncodeResult (R8 name): an encoded record, its length and content type. */
public final class EncodedRecord implements DataBlock {
    public final int length;
    public final short recordType;
    public final byte[] buf;

    public EncodedRecord(int length, short recordType, byte[] buf) {
        this.length = length;
        this.recordType = recordType;
        this.buf = buf;
    }
}
