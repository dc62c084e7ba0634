/*
 * Static wrappers that send TLS reading, writing and length checks to BouncyCastle's TlsUtils and
 * Arrays. Two checks ensure that a parsed status entry or response re-encodes to exactly the bytes
 * it was read from. Protocol versions come from KeyParams.fullVersion, split into its major and
 * minor bytes.
 */
package unnamed;

/** bctls' TlsUtils checks (R8 name). */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Whether a's first len bytes equal b's from off, in constant time. */
    public static boolean constantTimeEquals(int len, int off, byte[] a, byte[] b) {
        // The argument order differs from the wrapper's: a is compared from index 0 and b from
        // off, so b must hold at least off plus len bytes.
        return org.bouncycastle.util.Arrays.constantTimeAreEqual(len, a, 0, b, off);
    }

    public static boolean isValidLength(int length) {
        // True only for values from 0 to 65535.
        return org.bouncycastle.tls.TlsUtils.isValidUint16(length);
    }

    public static final byte[] EMPTY_BYTES = org.bouncycastle.tls.TlsUtils.EMPTY_BYTES;

    public static final String[] EMPTY_STRINGS = org.bouncycastle.tls.TlsUtils.EMPTY_STRINGS;

    public static boolean isTls13(KeyParams version) {
        return org.bouncycastle.tls.TlsUtils.isTLSv13(protocolVersion(version));
    }

    public static boolean isTls12(KeyParams version) {
        return org.bouncycastle.tls.TlsUtils.isTLSv12(protocolVersion(version));
    }

    /**
     * The major version is held in bits 8 to 15 and the minor version in bits 0 to 7. For example,
     * 0x0303 gives major 3 and minor 3, which ProtocolVersion.get maps to TLS 1.2.
     */
    private static org.bouncycastle.tls.ProtocolVersion protocolVersion(KeyParams version) {
        return org.bouncycastle.tls.ProtocolVersion.get(version.fullVersion >> 8 & 0xff, version.fullVersion & 0xff);
    }

    /** A copy, or null for null (TlsUtils.clone). */
    public static byte[] copyOrNull(byte[] data) {
        return org.bouncycastle.tls.TlsUtils.clone(data);
    }

    public static byte[] readFully(int length, java.io.InputStream input) throws java.io.IOException {
        return org.bouncycastle.tls.TlsUtils.readFully(length, input);
    }

    public static short readUint8(java.io.InputStream input) throws java.io.IOException {
        return org.bouncycastle.tls.TlsUtils.readUint8(input);
    }

    public static int readUint16(java.io.InputStream input) throws java.io.IOException {
        return org.bouncycastle.tls.TlsUtils.readUint16(input);
    }

    /**
     * Reads a two-byte big-endian length, then that many bytes.
     */
    public static byte[] readOpaque16(java.io.InputStream input) throws java.io.IOException {
        return org.bouncycastle.tls.TlsUtils.readOpaque16(input);
    }

    /** A non-empty opaque16 (readOpaque16 with minimum length 1). */
    public static byte[] readOpaqueEntry(java.io.InputStream input) throws java.io.IOException {
        // A zero length read here fails with a decode_error alert instead of returning an empty
        // array.
        return org.bouncycastle.tls.TlsUtils.readOpaque16(input, 1);
    }

    public static org.bouncycastle.asn1.ASN1Primitive readAsn1Object(byte[] encoding) throws java.io.IOException {
        return org.bouncycastle.tls.TlsUtils.readASN1Object(encoding);
    }

    /** decode_error (50) unless encoding is the DER encoding of the entry read from it. */
    public static void requireDerEncoding(StatusEntry entry, byte[] encoding) throws java.io.IOException {
        requireEncoding(entry.getEncoded(), encoding);
    }

    /** decode_error (50) unless encoding is the DER encoding of the response read from it. */
    public static void requireDerEncoding(Certificate2 response, byte[] encoding) throws java.io.IOException {
        requireEncoding(response.getEncoded(), encoding);
    }

    /**
     * Compares the fresh DER re-encoding with the received bytes. Any difference fails, including
     * a non-canonical form that still parsed.
     */
    private static void requireEncoding(byte[] der, byte[] encoding) throws java.io.IOException {
        if (!org.bouncycastle.util.Arrays.areEqual(der, encoding)) {
            throw new org.bouncycastle.tls.TlsFatalAlert(org.bouncycastle.tls.AlertDescription.decode_error);
        }
    }

    /**
     * Throws a TlsFatalAlert when i lies outside 0 to 65535.
     */
    public static void checkUint16(int i) throws java.io.IOException {
        org.bouncycastle.tls.TlsUtils.checkUint16(i);
    }

    public static void writeUint16(int i, java.io.OutputStream output) throws java.io.IOException {
        org.bouncycastle.tls.TlsUtils.writeUint16(i, output);
    }

    /**
     * Writes buf's length as a two-byte prefix, then buf itself.
     */
    public static void writeOpaque16(byte[] buf, java.io.OutputStream output) throws java.io.IOException {
        org.bouncycastle.tls.TlsUtils.writeOpaque16(buf, output);
    }
}
