package unnamed;

import org.bouncycastle.tls.TlsUtils;

/** bctls' TlsUtils (R8 name): the uint8/uint16 checks and writes the copies call. */
public final class zb6 {
    private zb6() {
    }

    /** checkUint16: an internal_error alert if [i] does not fit 16 bits. */
    public static void g(int i) throws kb6 {
        if (!TlsUtils.isValidUint16(i)) {
            throw new kb6((short) 80, null, null);
        }
    }

    /** checkUint8: an internal_error alert if [i] does not fit 8 bits. */
    public static void h(int i) throws kb6 {
        if (!TlsUtils.isValidUint8(i)) {
            throw new kb6((short) 80, null, null);
        }
    }

    /** writeUint16 of [i] into [buf] at [off]. */
    public static void G0(byte[] buf, int i, int off) {
        TlsUtils.writeUint16(i, buf, off);
    }

    /** EMPTY_BYTES under the names the PSK key exchange copy reads. */
    public static final byte[] a = TlsUtils.EMPTY_BYTES;
    public static final byte[] d = TlsUtils.EMPTY_BYTES;

    /** writeOpaque16. */
    public static void D0(byte[] data, java.io.OutputStream output) throws java.io.IOException {
        TlsUtils.writeOpaque16(data, output);
    }

    /** writeOpaque8. */
    public static void E0(byte[] data, java.io.OutputStream output) throws java.io.IOException {
        TlsUtils.writeOpaque8(data, output);
    }

    /** readOpaque16. */
    public static byte[] i0(java.io.InputStream input) throws java.io.IOException {
        return TlsUtils.readOpaque16(input);
    }

    /** readOpaque16 of at least one byte. */
    public static byte[] j0(java.io.InputStream input) throws java.io.IOException {
        return TlsUtils.readOpaque16(input, 1);
    }

    /** readOpaque8 of at least [minLength] bytes. */
    public static byte[] l0(int minLength, java.io.InputStream input) throws java.io.IOException {
        return TlsUtils.readOpaque8(input, minLength);
    }

    /** isSSL: whether the context negotiated SSLv3. */
    public static boolean P(org.bouncycastle.tls.TlsContext context) {
        return TlsUtils.isSSL(context);
    }
}
