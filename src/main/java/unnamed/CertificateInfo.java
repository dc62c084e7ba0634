package unnamed;

/** bctls's Certificate as the server copy (TlsPeerBase) reads the credentials' one: its certificate type. */
public final class CertificateInfo {
    public final short certificateType;

    public CertificateInfo(short certificateType) {
        this.certificateType = certificateType;
    }
}
