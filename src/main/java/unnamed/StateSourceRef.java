/*
 * Holds a single StateSource reference, fixed at construction.
 */
package unnamed;

public final class StateSourceRef {
    public final StateSource source;

    public StateSourceRef(StateSource source) {
        this.source = source;
    }
}
