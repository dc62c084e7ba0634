package unnamed;

/** An R8-merged object known by the kind its creator passes (Compose's arrangements are made so); no members of its own are called yet. */
public final class SubscriptionUpdateParams extends ValueBase {
    public SubscriptionUpdateParams(int kind) {
        super(kind);
    }
}
