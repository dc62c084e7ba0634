package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 1: closes the update dialog (its open flag becomes false). */
public final class dx5 implements bx1 {
    public final MutableState state;
    public final int kind;

    public dx5(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        state.setValue(Boolean.FALSE);
        return vh6.a;
    }
}
