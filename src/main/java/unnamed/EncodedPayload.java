/*
 * Value object for a versioned, algorithm-tagged byte payload. equals and hashCode compare the
 * version, the algorithm and the byte contents, and getEncoded serialises the fields into a fresh
 * ByteSink2 in a fixed order.
 */
package unnamed;

import java.util.Arrays;

public final class EncodedPayload implements Encodable {
    public final Algorithm algorithm;
    public final byte[] encodedBytes;
    public final int version;

    public EncodedPayload(int version, Algorithm algorithm, byte[] encodedBytes) {
        this.algorithm = algorithm;
        this.encodedBytes = encodedBytes;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EncodedPayload.class != obj.getClass()) {
            return false;
        }
        EncodedPayload encodedPayload = (EncodedPayload) obj;
        return this.version == encodedPayload.version && PackingUtil.areEqual(this.algorithm, encodedPayload.algorithm) && Arrays.equals(this.encodedBytes, encodedPayload.encodedBytes) && Arrays.equals((byte[]) null, (byte[]) null);
    }

    @Override
    public final byte[] getEncoded() {
        ByteSink2 byteSink2 = new ByteSink2(0);
        // Field order is algorithm id, payload bytes, version, then a null byte entry; anything
        // decoding this must read them back in the same order.
        byteSink2.writeIntRaw(this.algorithm.id);
        byteSink2.writeBytes(this.encodedBytes);
        byteSink2.writeIntRaw(this.version);
        byteSink2.writeBytes(null);
        return byteSink2.buffer.toByteArray();
    }

    @Override
    public final int hashCode() {
        // Worked example: version 2 and an algorithm hash of 5 give (62 + 5) * 31 = 2077, and a
        // byte hash h then gives (h + 2077) * 31.
        int result = this.version * 31;
        result = (PackingUtil.hashOf(this.algorithm) + result) * 31;
        return (ByteArrayUtils.hashBytes(this.encodedBytes) + result) * 31;
    }
}
