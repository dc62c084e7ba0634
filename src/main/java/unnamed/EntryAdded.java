package unnamed;

/** Compose's HoverInteraction.Enter (R8 name; Wrapper is Interaction under the same name as BouncyCastle's Wrapper). */
public final class EntryAdded implements Wrapper {
}
