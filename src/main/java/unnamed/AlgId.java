package unnamed;

/** bctls's SignatureAndHashAlgorithm (R8 name): the hash and signature algorithm codes (a `Signature2` is one). */
public abstract class AlgId {
    public final short hashType;
    public final short signatureType;

    protected AlgId(short hashType, short signatureType) {
        this.hashType = hashType;
        this.signatureType = signatureType;
    }
}
