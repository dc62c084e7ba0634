package unnamed;

/** A font registry's cache (no members of its own are called yet). */
public final class FontCache {
}
