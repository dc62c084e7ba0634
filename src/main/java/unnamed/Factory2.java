package unnamed;

/** RecentValues' companion object; the code calls none of its members. */
public final class Factory2 {
}
