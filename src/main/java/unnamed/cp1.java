package unnamed;

/** bcprov's FixedPointCombMultiplier (R8 name): a d10 (ECMultiplier). */
public class cp1 extends d10 {
    public final int kind;

    public cp1(int kind) {
        this.kind = kind;
    }
}
