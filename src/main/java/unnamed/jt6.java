package unnamed;

/** bcprov's HMacDSAKCalculator (R8 name), by kind. */
public final class jt6 {
    public final int kind;

    public jt6(int kind) {
        this.kind = kind;
    }
}
