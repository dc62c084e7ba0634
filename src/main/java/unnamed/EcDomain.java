package unnamed;

/** bctls's TlsECDomain (R8 member): createECDH. */
public interface EcDomain {
    BlobStore i();

    /** createECDH under the name the DH key exchange copy calls. */
    default BlobStore build() {
        return i();
    }
}
