package unnamed;

/** An R8 lambda (captured value and kind) that CoroutineTask case 17 passes into its gesture block; its body is not in the tree. */
public final class g16 {
    public final Object target;
    public final int kind;

    public g16(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
