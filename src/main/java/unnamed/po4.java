package unnamed;

/** bcprov's RSADigestSigner (R8 name): digest and digest OID. init keeps the mode and key. */
public final class po4 {
    public final p41 digest;
    public final j0 digestOid;
    public boolean forSigning;
    public to4 key;

    public po4(p41 digest, j0 digestOid) {
        this.digest = digest;
        this.digestOid = digestOid;
    }

    public void init(boolean forSigning, to4 key) {
        this.forSigning = forSigning;
        this.key = key;
    }
}
