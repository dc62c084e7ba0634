package unnamed;

/** bctls's TlsDHDomain (R8 member): createDH. */
public interface DhDomain {
    BlobStore l();

    /** createDH under the name the RSA/DH key exchange copy calls. */
    default BlobStore createAgreement() {
        return l();
    }
}
