package unnamed;

/** A derived state (Compose's derivedStateOf State) as the magnifier node reads it. */
public final class Dependent {
    public final androidx.compose.runtime.State state;

    public Dependent(androidx.compose.runtime.State state) {
        this.state = state;
    }

    /** The policy its values are compared by; null for Compose's default. */
    public EqualityPolicy policy;

    public Object getValue() {
        return state.getValue();
    }

    /**
     * The current record (value and the state objects read). Declared only: the real derived state's record lists
     * Compose's own StateObjects, not the tree's NodeSource.
     */
    public DependencyInfo info() {
        throw new UnsupportedOperationException("Dependent.info: Compose's DerivedState.Record holds its own StateObjects");
    }
}
