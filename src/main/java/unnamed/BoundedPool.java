package unnamed;

/** An R8-merged object known by the kind its creator passes (Compose's arrangements are made so); no members of its own are called yet. */
public final class BoundedPool extends ValueBase {
    public BoundedPool(int kind) {
        super(kind);
    }
}
