package unnamed;

/** media3 ParsableNalUnitBitArray: the bits of a NAL unit, between an offset and a limit of the data. */
public final class NalBitArray {
    public byte[] data;
    public int byteOffset;
    public int byteLimit;
    public int bitOffset;

    public NalBitArray(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
    }
}
