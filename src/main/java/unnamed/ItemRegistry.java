package unnamed;

/** A registry container a CodecWrapper of kind 15 holds (no members are called). */
public final class ItemRegistry {
}
