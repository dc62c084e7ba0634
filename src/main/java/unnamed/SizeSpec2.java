package unnamed;

/** A small value object known only by the kind its creator passes (no members of its own are called). */
public final class SizeSpec2 extends ValueBase {
    public SizeSpec2(int kind) {
        super(kind);
    }
}
