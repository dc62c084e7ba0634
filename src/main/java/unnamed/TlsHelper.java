package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import org.bouncycastle.tls.TlsUtils;

/** bctls's TlsUtils (R8 name), as the server copy (TlsPeerBase) calls it: hands on to bctls's. */
public final class TlsHelper {
    public static final byte[] EMPTY_BYTES = TlsUtils.EMPTY_BYTES;

    private TlsHelper() {
    }

    public static byte[] getExtensionData(Hashtable extensions, int extensionType) {
        return TlsUtils.getExtensionData(extensions, extensionType);
    }

    public static int readUint16(InputStream in) throws IOException {
        return TlsUtils.readUint16(in);
    }

    public static short readUint8(InputStream in) throws IOException {
        return TlsUtils.readUint8(in);
    }

    /** The next length bytes (readFully). */
    public static byte[] readOpaque(int length, InputStream in) throws IOException {
        return TlsUtils.readFully(length, in);
    }

    public static byte[] readOpaque8(InputStream in) throws IOException {
        return TlsUtils.readOpaque8(in);
    }

    /** The one ASN.1 object encoding holds, in the copies' form (readASN1Object); trailing bytes are a decode error. */
    public static Measurable parseAsn1(byte[] encoding) throws IOException {
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(encoding);
        org.bouncycastle.asn1.ASN1Primitive object = new org.bouncycastle.asn1.ASN1InputStream(in, encoding.length).readObject();
        if (object == null || in.available() != 0) {
            throw new AlertException((short) 50, null, null);
        }
        return DerReader.convert(object);
    }

    /** requireDEREncoding: encoding must be the object's DER form. */
    public static void checkEncoding(KeyHolderBase object, byte[] encoding) throws IOException {
        if (!org.bouncycastle.util.Arrays.areEqual(object.getEncoded(), encoding)) {
            throw new AlertException((short) 50, null, null);
        }
    }

    /** A uint8 list with a uint8 length (decodeUint8ArrayWithUint8Length); a malformed one is a decode error. */
    public static short[] readUint16Array(byte[] data) throws AlertException {
        try {
            return TlsUtils.decodeUint8ArrayWithUint8Length(data);
        } catch (IOException e) {
            throw new AlertException((short) 50, null, e);
        }
    }

    public static short readSingleByte(byte[] data) throws IOException {
        return TlsUtils.decodeUint8(data);
    }

    public static boolean isTls13(CryptoContext context) {
        return TlsUtils.isTLSv13(context);
    }

    /** Whether version is TLS 1.3 or later, where the suite names no key exchange. */
    public static boolean requiresSignatureKey(KeyParams version) {
        return version != null && KeyParams.REFERENCE.matches(version);
    }

    /** isValidVersionForCipherSuite. */
    public static boolean isCompatibleSuite(int cipherSuite, KeyParams version) {
        return version != null && TlsUtils.isValidVersionForCipherSuite(cipherSuite,
                org.bouncycastle.tls.ProtocolVersion.get(version.fullVersion >> 8, version.fullVersion & 0xFF));
    }

    /** getKeyExchangeAlgorithm. */
    public static int getSignatureAlg(int cipherSuite) {
        return TlsUtils.getKeyExchangeAlgorithm(cipherSuite);
    }

    /** getEncryptionAlgorithm. */
    public static int getKeyExchangeType(int cipherSuite) {
        return TlsUtils.getEncryptionAlgorithm(cipherSuite);
    }

    /** Whether the signature algorithm may sign the server key exchange of keyExchangeAlgorithm. */
    public static boolean isSupportedSigAlg(short signatureAlgorithm, int keyExchangeAlgorithm) {
        switch (keyExchangeAlgorithm) {
            case 5: // DHE_RSA
            case 19: // ECDHE_RSA
            case 23: // SRP_RSA
                switch (signatureAlgorithm) {
                    case 1: // rsa
                    case 4: // rsa_pss_rsae_sha256
                    case 5:
                    case 6:
                    case 9: // rsa_pss_pss_sha256
                    case 10:
                    case 11:
                        return true;
                    default:
                        return false;
                }
            case 3: // DHE_DSS
            case 22: // SRP_DSS
                return signatureAlgorithm == 2;
            case 17: // ECDHE_ECDSA
                switch (signatureAlgorithm) {
                    case 3: // ecdsa
                    case 7: // ed25519
                    case 8: // ed448
                        return true;
                    default:
                        return false;
                }
            case 0: // NULL
                return signatureAlgorithm != 0;
            default:
                return false;
        }
    }
}
