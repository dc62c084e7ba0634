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

    /** The first limit bytes of data. */
    public NalBitArray(byte[] data, int limit) {
        this(data, 0, limit);
    }

    public boolean readBit() {
        boolean set = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return set;
    }

    /** The next numBits bits, most significant first. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    /** Moves to the start of the next byte unless already at one. */
    public void skipToByteBoundary() {
        while (bitOffset != 0) {
            skipBit();
        }
    }

    private void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            // An emulation prevention byte (0x03 after two zero bytes) is not part of the unit's bits.
            byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
        }
    }

    private boolean isEmulationPrevention(int offset) {
        return 2 <= offset && offset < byteLimit && data[offset] == 3 && data[offset - 2] == 0 && data[offset - 1] == 0;
    }
}
