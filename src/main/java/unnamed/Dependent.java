package unnamed;

/** A derived state (Compose's derivedStateOf State) as the magnifier node reads it. */
public final class Dependent {
    public final androidx.compose.runtime.State state;

    public Dependent(androidx.compose.runtime.State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
