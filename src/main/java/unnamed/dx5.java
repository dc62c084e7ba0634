package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Sets a flag state. Kind 1: closes the update dialog (its open flag becomes false); kind 11: the
 * pairing screen's "manual" button turns manual mode on.
 */
public final class dx5 implements bx1 {
    public final MutableState state;
    public final int kind;

    public dx5(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        state.setValue(kind == 11 ? Boolean.TRUE : Boolean.FALSE);
        return vh6.a;
    }
}
