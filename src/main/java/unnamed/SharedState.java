package unnamed;

/** The shared state object (no members of its own are called yet). */
public final class SharedState {
}
