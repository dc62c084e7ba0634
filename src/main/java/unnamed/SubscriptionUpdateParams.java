package unnamed;

/** An R8-merged object known by the kind its creator passes (Compose's arrangements are made so); the members below are merged holders. */
public final class SubscriptionUpdateParams extends ValueBase {
    /** Compose's Composer.Empty (R8 merged its holder here too), as TVAppContent's list items compare remembered slots with it. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public SubscriptionUpdateParams(int kind) {
        super(kind);
    }

    /** okio's ByteString.encodeUtf8 (R8 merged ByteString's companion under this name too). */
    public static n40 fromString(String text) {
        return new n40(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
