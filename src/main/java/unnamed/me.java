package unnamed;

import androidx.compose.runtime.MutableState;

/** R8 lambda of the app: a menu's open flag; kind 26 opens it (long press), 25 and 27 close it. */
public final class me implements bx1 {
    public final MutableState state;
    public final int kind;

    public me(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(kind == 26);
        return vh6.a;
    }
}
