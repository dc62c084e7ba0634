package unnamed;

/** bctls's TlsECDomain (R8 member): createECDH. */
public interface EcDomain {
    BlobStore i();
}
