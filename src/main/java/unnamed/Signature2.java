package unnamed;

/** bctls's SignatureAndHashAlgorithm (R8 name): the hash and signature algorithm codes. */
public final class Signature2 {
    public final short hashType;
    public final short signatureType;

    private Signature2(short hashType, short signatureType) {
        this.hashType = hashType;
        this.signatureType = signatureType;
    }

    public static Signature2 of(short hashType, short signatureType) {
        return new Signature2(hashType, signatureType);
    }
}
