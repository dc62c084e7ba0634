package unnamed;

/**
 * BouncyCastle's SPHINCS+ SIG (R8 name) as the second signer copy (KeyEncapsulation) parses one: the randomizer
 * (primary), the k FORS signatures (secondary: CodecWrappers of kind 19, the leaf secret as secondary and the
 * authentication path as primary) and the d hypertree layers (kind: TaggedHolder2s, the WOTS+ signature as
 * primary and the authentication path as secondary).
 */
public final class SphincsSignature {
    public final Object primary;
    public final Object secondary;
    public final Object kind;

    public SphincsSignature(int n, int k, int a, int d, int hPrime, int wotsLength, byte[] signature, int unused) {
        int offset = 0;
        this.primary = ByteArrays.copyRange(signature, offset, offset += n);
        CodecWrapper[] fors = new CodecWrapper[k];
        for (int i = 0; i < k; i++) {
            byte[] secret = ByteArrays.copyRange(signature, offset, offset += n);
            byte[][] path = new byte[a][];
            for (int j = 0; j < a; j++) {
                path[j] = ByteArrays.copyRange(signature, offset, offset += n);
            }
            fors[i] = new CodecWrapper(19, path, secret);
        }
        this.secondary = fors;
        TaggedHolder2[] layers = new TaggedHolder2[d];
        for (int i = 0; i < d; i++) {
            byte[] wots = ByteArrays.copyRange(signature, offset, offset += wotsLength * n);
            byte[][] path = new byte[hPrime][];
            for (int j = 0; j < hPrime; j++) {
                path[j] = ByteArrays.copyRange(signature, offset, offset += n);
            }
            layers[i] = new TaggedHolder2(6, wots, path);
        }
        this.kind = layers;
    }
}
