package unnamed;

/** The certificate (R8 name) that a TLS certificate entry carries; an ASN.1 object (also the CRL's extensions). */
public abstract class Certificate2 extends KeyHolderBase {
    /** bctls's TlsCertificate.createEncryptor for the RSA encryption role, as the PSK key exchange copy calls it. */
    public Object p() {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** createEncryptor under the name the RSA key exchange copy calls. */
    public Object createTransform() {
        return p();
    }

    /** An OCSP response read from its ASN.1 form (bcprov's OCSPResponse), as a status request carries it. */
    public static Certificate2 getInstance(Object obj) {
        return new OcspResponse(org.bouncycastle.asn1.ocsp.OCSPResponse.getInstance(obj));
    }

    /** bcprov's OCSPResponse as a Certificate2: its DER encoding. */
    static final class OcspResponse extends Certificate2 {
        final org.bouncycastle.asn1.ocsp.OCSPResponse response;

        OcspResponse(org.bouncycastle.asn1.ocsp.OCSPResponse response) {
            this.response = response;
        }

        @Override
        public byte[] getEncoded() throws java.io.IOException {
            return response.getEncoded("DER");
        }
    }
}
