/*
 * Hex encoding and decoding over one shared codec. Every method wraps any exception in a
 * DecodeException whose message appends the cause, using kind 1 for decoding and 2 for encoding.
 * decode streams into a buffer. The other two decoders return the codec's array directly. encode
 * builds the digit pairs itself from the codec's digit table.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class HexCodec {

    public static final TaggedHolder2 codec = new TaggedHolder2(11);

    public static byte[] decode(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            codec.decodeHexTo(str, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new DecodeException(1, e, BoolHashing.appendCause(e, new StringBuilder("exception decoding Hex string: ")));
        }
    }

    public static byte[] decodeAll(String str) {
        try {
            int length = str.length();
            return codec.hexToBytes(0, length, str);
        } catch (Exception e) {
            throw new DecodeException(1, e, BoolHashing.appendCause(e, new StringBuilder("exception decoding Hex string: ")));
        }
    }

    /**
     * Differs from decodeAll only in passing 1 instead of 0 as the first argument and in taking
     * the second from the caller rather than from the string length.
     */
    public static byte[] decodeWithLimit(String str, int i) {
        try {
            return codec.hexToBytes(1, i, str);
        } catch (Exception e) {
            throw new DecodeException(1, e, BoolHashing.appendCause(e, new StringBuilder("exception decoding Hex string: ")));
        }
    }

    public static byte[] encode(byte[] bArr, int i, int i2) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            TaggedHolder2 taggedHolder2 = codec;
            // A negative length skips the loop and yields an empty array rather than failing.
            if (i2 >= 0) {
                // encode in chunks of 36 bytes, two hex digits per byte
                byte[] bArr2 = new byte[72];
                int i4 = i2;
                int i5 = i;
                while (i4 > 0) {
                    // Each pass converts up to 36 bytes. For example, 80 bytes take passes of 36,
                    // 36 and 8, which write 72, 72 and 16 characters.
                    int min = Math.min(36, i4);
                    int i6 = min + i5;
                    int i7 = 0;
                    while (i5 < i6) {
                        byte b = bArr[i5];
                        int i8 = i7 + 1;
                        byte[] digits = (byte[]) taggedHolder2.primary;
                        // The high nibble comes first, so byte 0xAB picks table entry 10 and then
                        // entry 11. Masking with 0xff stops a negative byte from sign-extending
                        // into a bad index.
                        bArr2[i7] = digits[(b & 0xff) >>> 4];
                        i7 += 2;
                        bArr2[i8] = digits[b & 15];
                        i5++;
                    }
                    byteArrayOutputStream.write(bArr2, 0, i7);
                    i4 -= min;
                    i5 = i6;
                }
            }
        } catch (Exception e) {
            throw new DecodeException(2, e, BoolHashing.appendCause(e, new StringBuilder("exception encoding Hex string: ")));
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String encodeToString(byte[] bArr, int i, int i2) {
        return org.bouncycastle.util.Strings.fromByteArray(encode(bArr, i, i2));
    }

}
