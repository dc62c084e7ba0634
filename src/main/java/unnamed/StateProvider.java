package unnamed;

import androidx.compose.runtime.State;

/** Holds a state whose value is a ssWithSomeCaches table. */
public class StateProvider {
    public final State<?> state;

    public StateProvider(State<?> state) {
        this.state = state;
    }
}
