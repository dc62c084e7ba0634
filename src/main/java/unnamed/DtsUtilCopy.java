/*
 * Wraps a header byte array in a p90 reader, holds lookup tables, and decodes variable-length
 * counts from such readers. readPacket picks a path by the first byte: wrap the caller's array
 * directly, byte-swap a copy, or also repack that copy's 14-bit words into a continuous bit
 * stream. readEncodedCount picks a field width from a run of up to three true results of h().
 */
package unnamed;

import java.util.Arrays;

/**
 * Library copy (held out, see README): media3's DTS header parsing (bit reader setup, variable-length
 * counts, rate tables), R8-merged into FieldElement2. The build uses the media3 stand-in.
 */
public final class DtsUtilCopy {
    public static final int[] CHANNEL_COUNTS = { 1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8 };
    public static final int[] SAMPLE_RATES_A = { -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1 };
    public static final int[] BITRATES = { 64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680 };

    public static p90 readPacket(final byte[] audioCookie) {
        // These four first-byte values skip all rearranging, so the caller's array is wrapped
        // without a copy.
        if (audioCookie[0] == 127 || audioCookie[0] == 100 || audioCookie[0] == 64 || audioCookie[0] == 113) {
            return new p90(audioCookie, audioCookie.length);
        }
        // Every other input is copied first, so the swap and repack below leave the caller's array
        // untouched.
        final byte[] cookieBuffer = Arrays.copyOf(audioCookie, audioCookie.length);
        if (cookieBuffer[0] == -2 || cookieBuffer[0] == -1 || cookieBuffer[0] == 37 || cookieBuffer[0] == -14 || cookieBuffer[0] == -24) {
            // With an odd length the bound stops before the last byte, which stays in place.
            for (int i = 0; i < cookieBuffer.length - 1; i += 2) {
                final byte temp = cookieBuffer[i];
                cookieBuffer[i] = cookieBuffer[i + 1];
                cookieBuffer[i + 1] = temp;
            }
        }
        final p90 dataBuffer = new p90(cookieBuffer, cookieBuffer.length);
        // The test sees the first byte after any swap.
        if (cookieBuffer[0] == 31) {
            final p90 inputBuffer = new p90(cookieBuffer, cookieBuffer.length);
            // Repack 14-bit words into a contiguous bit stream
            while (inputBuffer.b() >= 16) {
                inputBuffer.t(2);
                final int unit = inputBuffer.i(14) & 0x3FFF;
                // Fields d and c serve as the bit offset and byte index of the write position in
                // array b: with d = 3, 5 bits go into this byte (firstShift 0, the mask keeps its
                // top 3 bits), 8 into the next via the inner loop, and 1 into the top of a third
                // byte, 5 + 8 + 1 = 14.
                int bitsInFirstByte = Math.min(8 - dataBuffer.d, 14);
                int bitOffset = dataBuffer.d;
                int firstShift = 8 - bitOffset - bitsInFirstByte;
                byte[] data = dataBuffer.b;
                int byteIndex = dataBuffer.c;
                byte cleared = data[byteIndex] = (byte) ((65280 >> bitOffset | (1 << firstShift) - 1) & data[byteIndex]);
                int remainingBits = 14 - bitsInFirstByte;
                data[byteIndex] = (byte) (cleared | unit >>> remainingBits << firstShift);
                byteIndex++;
                while (remainingBits > 8) {
                    data[byteIndex] = (byte) (unit >>> remainingBits - 8);
                    remainingBits -= 8;
                    byteIndex++;
                }
                int lastShift = 8 - remainingBits;
                // Keeps the last byte's low lastShift bits and puts the unit's remaining low bits
                // above them.
                data[byteIndex] = (byte) ((unit & (1 << remainingBits) - 1) << lastShift | (data[byteIndex] &= (1 << lastShift) - 1));
                dataBuffer.t(14);
                dataBuffer.a();
            }
        }
        dataBuffer.p(cookieBuffer, cookieBuffer.length);
        return dataBuffer;
    }
    public static final int[] SAMPLE_RATES_B = { 8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000 };
    /**
     * Four widths each, as readEncodedCount needs since prefixBits can reach 3; LEVELS_A and
     * LEVELS_E hold the same values.
     */
    public static final int[] LEVELS_A = { 5, 8, 10, 12 };
    public static final int[] LEVELS_B = { 6, 9, 12, 15 };
    public static final int[] LEVELS_C = { 2, 4, 6, 8 };
    public static final int[] LEVELS_D = { 9, 11, 13, 16 };
    public static final int[] LEVELS_E = { 5, 8, 10, 12 };

    public static int readEncodedCount(final p90 bitArr, int[] bitsPerLength) {
        int base = 0;
        int prefixBits = 0;
        // step < 3 is tested first, so h() is never called a fourth time.
        for (int step = 0; step < 3 && bitArr.h(); step++) {
            prefixBits++;
        }

        int index = 0;
        while (index < prefixBits)
        {
            // Adds the size of each shorter range so the ranges don't overlap: with LEVELS_A and
            // two true results the count is i(10) + 32 + 256.
            base += 1 << bitsPerLength[index];
            ++index;
        }

        return bitArr.i(bitsPerLength[prefixBits]) + base;
    }
}
