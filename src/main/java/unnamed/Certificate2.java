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
}
