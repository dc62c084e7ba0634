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
}
