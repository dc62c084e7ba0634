package unnamed;

/** bctls's TlsDHDomain (R8 member): createDH. */
public interface DhDomain {
    BlobStore l();
}
