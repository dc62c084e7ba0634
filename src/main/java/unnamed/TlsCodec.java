package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** bctls's TlsUtils under the R8 name the RSA/DH key exchange copy uses: hands on to the real one. */
public final class TlsCodec {
    public static final byte[] EMPTY_BYTES = org.bouncycastle.tls.TlsUtils.EMPTY_BYTES;

    private TlsCodec() {
    }

    /** writeOpaque16. */
    public static void writeOpaque(byte[] data, OutputStream output) throws IOException {
        org.bouncycastle.tls.TlsUtils.writeOpaque16(data, output);
    }

    /** readOpaque16. */
    public static byte[] readOpaque(InputStream input) throws IOException {
        return org.bouncycastle.tls.TlsUtils.readOpaque16(input);
    }

    /** readOpaque16 with at least one byte. */
    public static byte[] readNonEmptyOpaque(InputStream input) throws IOException {
        return org.bouncycastle.tls.TlsUtils.readOpaque16(input, 1);
    }

    public static boolean isSsl(CryptoContext context) {
        return org.bouncycastle.tls.TlsUtils.isSSL(context);
    }

    /** requireSignerCredentials: credentials must be given. */
    public static void checkCredentials(CertificateHolder credentials) throws TlsFatalAlert {
        if (credentials == null) {
            throw new TlsFatalAlert((short) 80, null, null);
        }
    }
}
