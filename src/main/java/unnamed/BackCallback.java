package unnamed;

/** A back-press callback as its info keeps it (no members of its own are called yet). */
public abstract class BackCallback {
}
