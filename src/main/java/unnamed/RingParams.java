package unnamed;

import org.bouncycastle.pqc.math.ntru.parameters.NTRUParameterSet;

/** bcprov's NTRUParameterSet (R8 name): an NTRU parameter set, n and log2 q as BranchBase's length and modulusBits. */
public abstract class RingParams extends BranchBase {
    public final NTRUParameterSet set;
    public final int degree;

    protected RingParams(NTRUParameterSet set) {
        this.set = set;
        this.degree = set.n();
        this.length = set.n();
        this.modulusBits = set.logQ();
    }

    /** Packed bytes of a ternary polynomial. */
    public int byteLength() {
        return set.packTrinaryBytes();
    }

    /** Random bytes sampling r and m take. */
    public int randomLength() {
        return set.sampleRmBytes();
    }

    /** Bytes of a ciphertext. */
    public int outputLength() {
        return set.ntruCiphertextBytes();
    }

    public abstract BaseTransform newElement();
}
