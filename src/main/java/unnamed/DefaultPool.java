package unnamed;

/** An R8-merged object (one of Compose's arrangements); no members of its own are called yet. */
public final class DefaultPool {
}
