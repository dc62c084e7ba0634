package unnamed;

/** A shared default instance (no other members are called). */
public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
