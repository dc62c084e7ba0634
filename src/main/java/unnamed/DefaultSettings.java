package unnamed;

/** The shared default settings object (no members of its own are called yet). */
public final class DefaultSettings {
}
