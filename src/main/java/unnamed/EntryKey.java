package unnamed;

/** The key a Coordinator maps a value to, and its entries by (no members are called). */
public final class EntryKey {
}
