package unnamed;

/** The key usage statistics are kept under (no members are called). */
public final class StatsKey {
}
