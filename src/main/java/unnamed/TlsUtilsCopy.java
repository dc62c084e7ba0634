/*
 * Maps TLS code numbers from one table to another or to printable names, and builds the labelled
 * info block that a secret's expand call consumes. The mapping methods are independent switches
 * with no shared state. Only buildLabeledPacket reads the static prefix array, which the class
 * initializer fills before any method can run.
 */
package unnamed;

/**
 * Library copy: BouncyCastle TLS code tables and TlsCryptoUtils.hkdfExpandLabel, R8-merged into
 * FieldElement2 and moved out unchanged. The app calls the real bctls.
 */
public final class TlsUtilsCopy {
    static {
        // Six fixed bytes that every labelled info block carries at offsets 3 to 8.
        HKDF_LABEL_PREFIX = new byte[] { 116, 108, 115, 49, 51, 32 };
    }

    /**
     * Renumbers MAC codes 1 to 5 as 1, 2, 4, 5 and 6; for example 3 gives 4. Any other code
     * throws, and the message names it, so 0 reads "null(0)" and 9 reads "UNKNOWN(9)".
     */
    public static int hmacAlgorithmId(final int macAlgorithm) {
        switch (macAlgorithm) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 4;
            }
            case 4: {
                return 5;
            }
            case 5: {
                return 6;
            }
            default: {
                throw new IllegalArgumentException("specified MACAlgorithm not an HMAC: " + ((macAlgorithm == 0) ? "null" : ((macAlgorithm == 1) ? "hmac_md5" : ((macAlgorithm == 2) ? "hmac_sha1" : ((macAlgorithm == 3) ? "hmac_sha256" : ((macAlgorithm == 4) ? "hmac_sha384" : ((macAlgorithm == 5) ? "hmac_sha512" : "UNKNOWN")))))) + "(" + macAlgorithm + ")");
            }
        }
    }

    /**
     * Folds pairs of PRF codes together: 2 and 4 give 4, 3 and 5 give 5, and 7 and 8 map to
     * themselves. Codes 0 and 1 go to the message call and yield 0 only if that call returns; 6
     * and every other code throw.
     */
    public static int prfAlgorithmId(final int prfAlgorithm) {
        switch (prfAlgorithm) {
            case 0:
            case 1: {
                ka1.r("legacy PRF not a valid algorithm");
                return 0;
            }
            case 2:
            case 4: {
                return 4;
            }
            case 3:
            case 5: {
                return 5;
            }
            case 7: {
                return 7;
            }
            case 8: {
                return 8;
            }
            default: {
                throw new IllegalArgumentException("unknown PRFAlgorithm: " + ((prfAlgorithm == 0) ? "ssl_prf_legacy" : ((prfAlgorithm == 1) ? "tls_prf_legacy" : ((prfAlgorithm == 2) ? "tls_prf_sha256" : ((prfAlgorithm == 3) ? "tls_prf_sha384" : ((prfAlgorithm == 4) ? "tls13_hkdf_sha256" : ((prfAlgorithm == 5) ? "tls13_hkdf_sha384" : ((prfAlgorithm == 7) ? "tls13_hkdf_sm3" : ((prfAlgorithm == 8) ? "tls_prf_gostr3411_2012_256" : "UNKNOWN")))))))) + "(" + prfAlgorithm + ")");
            }
        }
    }

    /**
     * Output length in bytes for a hash code; for example 5 gives 48, and 4, 7 and 8 all give 32.
     * An unlisted code goes to the helper call and yields 0 only if that call returns.
     */
    public static int hashOutputLength(final int hashAlgorithm) {
        switch (hashAlgorithm) {
            case 1: {
                return 16;
            }
            case 2: {
                return 20;
            }
            case 3: {
                return 28;
            }
            case 8:
            case 7:
            case 4: {
                return 32;
            }
            case 5: {
                return 48;
            }
            case 6: {
                return 64;
            }
            default: {
                j24.m();
                return 0;
            }
        }
    }

    /**
     * Alert name followed by the code in parentheses; for example 80 gives "internal_error(80)"
     * and 99 gives "UNKNOWN(99)".
     */
    public static String alertDescription(final short alertDescription) {
        return ((alertDescription == 0) ? "close_notify" : ((alertDescription == 10) ? "unexpected_message" : ((alertDescription == 20) ? "bad_record_mac" : ((alertDescription == 21) ? "decryption_failed" : ((alertDescription == 22) ? "record_overflow" : ((alertDescription == 30) ? "decompression_failure" : ((alertDescription == 40) ? "handshake_failure" : ((alertDescription == 41) ? "no_certificate" : ((alertDescription == 42) ? "bad_certificate" : ((alertDescription == 43) ? "unsupported_certificate" : ((alertDescription == 44) ? "certificate_revoked" : ((alertDescription == 45) ? "certificate_expired" : ((alertDescription == 46) ? "certificate_unknown" : ((alertDescription == 47) ? "illegal_parameter" : ((alertDescription == 48) ? "unknown_ca" : ((alertDescription == 49) ? "access_denied" : ((alertDescription == 50) ? "decode_error" : ((alertDescription == 51) ? "decrypt_error" : ((alertDescription == 60) ? "export_restriction" : ((alertDescription == 70) ? "protocol_version" : ((alertDescription == 71) ? "insufficient_security" : ((alertDescription == 80) ? "internal_error" : ((alertDescription == 86) ? "inappropriate_fallback" : ((alertDescription == 90) ? "user_canceled" : ((alertDescription == 100) ? "no_renegotiation" : ((alertDescription == 109) ? "missing_extension" : ((alertDescription == 110) ? "unsupported_extension" : ((alertDescription == 111) ? "certificate_unobtainable" : ((alertDescription == 112) ? "unrecognized_name" : ((alertDescription == 113) ? "bad_certificate_status_response" : ((alertDescription == 114) ? "bad_certificate_hash_value" : ((alertDescription == 115) ? "unknown_psk_identity" : ((alertDescription == 116) ? "certificate_required" : ((alertDescription == 120) ? "no_application_protocol" : "UNKNOWN")))))))))))))))))))))))))))))))))) + "(" + alertDescription + ")";
    }

    public static final byte[] HKDF_LABEL_PREFIX;

    /**
     * The info array is laid out as: two bytes from the call on length, one byte of 6 plus the
     * label length, the six prefix bytes, the label, one byte of context length, then the context.
     * For label "key" with an empty context, that is 13 bytes, with byte 2 set to 9 and byte 12
     * set to 0.
     */
    public static w0 buildLabeledPacket(final int hashAlgorithm, final int length, final w0 secret, final String label, final byte[] context) throws kb6 {
        int labelLength = label.length();
        // An empty label is refused with code 80 before any array is built.
        if (labelLength < 1)
            throw new kb6((short) 80, null, null);

        final byte[] info = new byte[labelLength + 10 + context.length];
        zb6.g(length);
        zb6.G0(info, length, 0);
        zb6.h(6 + labelLength);
        info[2] = (byte) (6 + labelLength);
        System.arraycopy(TlsUtilsCopy.HKDF_LABEL_PREFIX, 0, info, 3, 6);
        int index = 0;
        while (index < labelLength)
        {
            // Each char keeps only its low eight bits, one byte per char.
            info[index + 9] = (byte) label.charAt(index);
            ++index;
        }

        zb6.h(context.length);
        // This length byte sits right after the label, so the context starts one byte later, at
        // labelLength plus 10.
        info[labelLength + 9] = (byte) context.length;
        System.arraycopy(context, 0, info, labelLength + 10, context.length);
        return secret.J(info, hashAlgorithm, length);
    }
}
