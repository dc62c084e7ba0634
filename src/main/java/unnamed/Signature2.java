package unnamed;

/** bctls's SignatureAndHashAlgorithm (R8 name) as the signed-parameters parser reads it: an {@link AlgId}. */
public final class Signature2 extends AlgId {
    private Signature2(short hashType, short signatureType) {
        super(hashType, signatureType);
    }

    public static Signature2 of(short hashType, short signatureType) {
        return new Signature2(hashType, signatureType);
    }
}
