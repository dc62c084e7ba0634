package unnamed;

/** bcprov's ML-DSA Symmetric (R8 name): the SHAKE digest (an XofDigest) its stream squeezes. */
public final class DigestHolder {
    public final Object digest;

    public DigestHolder(XofDigest digest) {
        this.digest = digest;
    }
}
