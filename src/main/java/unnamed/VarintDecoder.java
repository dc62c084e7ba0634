package unnamed;

/**
 * media3's Matroska VarintReader, as the element parser in ContextWrapper2 reads a block's track number: an EBML
 * variable-length integer whose first byte's leading set bit gives its length (1-8 bytes).
 */
public final class VarintDecoder {
    private final byte[] scratch = new byte[8];
    private boolean reading;
    /** The length in bytes of the last varint read. */
    public int length;

    /**
     * Reads one varint; -1 (C.RESULT_END_OF_INPUT) when the input ends before it and allowEndOfInput is set, -2
     * (C.RESULT_MAX_LENGTH_EXCEEDED) when it is longer than maximumAllowedLength. With removeLengthMask the
     * length marker bit is cleared from the value.
     */
    public long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        if (!reading) {
            if (!input.readFully(scratch, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int firstByte = scratch[0] & 0xFF;
            length = -1;
            for (int i = 0; i < 8; i++) {
                if ((firstByte & (0x80 >> i)) != 0) {
                    length = i + 1;
                    break;
                }
            }
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            reading = true;
        }
        if (length > maximumAllowedLength) {
            reading = false;
            return -2L;
        }
        if (length != 1) {
            input.readFully(scratch, 1, length - 1);
        }
        reading = false;
        long value = scratch[0] & 0xFFL;
        if (removeLengthMask) {
            value &= ~(0x80L >> (length - 1));
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFFL);
        }
        return value;
    }
}
