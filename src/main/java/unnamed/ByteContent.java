package unnamed;

import java.util.Arrays;

/** BouncyCastle's ASN1GraphicString (R8 name): a string primitive kept as its content bytes. */
public abstract class ByteContent extends Measurable {
    public final byte[] bytes;

    public ByteContent(byte[] bytes) {
        this.bytes = bytes;
    }

    public final boolean contentEquals(ByteContent other) {
        return Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Paint2.lengthWithHeader(bytes.length, withTag);
    }
}
