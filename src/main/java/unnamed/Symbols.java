package unnamed;

/** kotlinx.coroutines' internal marker symbols, as the flow copies name them. */
public final class Symbols {
    /** "Nothing seen yet", distinct from a null value. */
    public static final Object NULL = new Object();

    private Symbols() {
    }
}
