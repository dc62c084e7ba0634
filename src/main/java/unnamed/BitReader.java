/*
 * Reads bits most-significant first from a byte range and decodes unsigned Exp-Golomb values,
 * advancing one shared bit position with each read.
 */
package unnamed;

/** Reads bits MSB first from data[start, end); an Exp-Golomb code that runs past the end reads null. */
public final class BitReader {
    private final byte[] data;
    private final int end;
    private long bit;

    public BitReader(byte[] data, int start, int end) {
        this.data = data;
        this.end = end;
        this.bit = start * 8L;
    }

    private int readBit() {
        if (bit >= end * 8L) {
            return -1;
        }
        // The byte index is bit>>3, and shifting by 7 - (bit&7) brings the wanted bit down to the
        // lowest place.
        int value = (data[(int) (bit >> 3)] >> (7 - (int) (bit & 7))) & 1;
        bit++;
        return value;
    }

    public Integer readUnsignedExpGolomb() {
        int zeros = 0;
        int b;
        while ((b = readBit()) == 0) {
            // More than 31 leading zeros gives null.
            if (++zeros > 31) {
                return null;
            }
        }
        if (b < 0) {
            return null;
        }
        long value = 0;
        for (int i = 0; i < zeros; i++) {
            int next = readBit();
            if (next < 0) {
                return null;
            }
            value = (value << 1) | next;
        }
        // For bits 00101 there are 2 zeros and suffix 01, so (1<<2)-1+1 = 4.
        return (int) ((1L << zeros) - 1 + value);
    }
}
