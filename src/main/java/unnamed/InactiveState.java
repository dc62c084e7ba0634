/*
 * A single shared marker state, reached through INSTANCE, that prints as "Inactive".
 */
package unnamed;

public final class InactiveState implements StateMarker {
    public static final InactiveState INSTANCE = new InactiveState();

    @Override
    public final String toString() {
        return "Inactive";
    }
}
