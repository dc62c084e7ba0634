package unnamed;

/** Compose's InteractionSource as an indication reads it (no members of its own are called yet). */
public interface IndicationSource {
}
