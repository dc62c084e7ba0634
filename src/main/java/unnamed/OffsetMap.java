package unnamed;

/** The text field's offset mapping between the original and the transformed text (no members called yet). */
public interface OffsetMap {
}
