package unnamed;

/** Holder (R8 name): the spacedBy alignment marker and the exhausted-when throw. */
public final class ka1 {
    public final int kind;

    /** Alignment argument of sn; kind 8 is the only one callers pass: no extra alignment. */
    public ka1(int kind) {
        this.kind = kind;
    }

    /** A when over a closed set fell through. */
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
