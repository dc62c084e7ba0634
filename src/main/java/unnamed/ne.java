package unnamed;

import androidx.compose.runtime.MutableState;

/** R8 lambda of the app: kind 7 is the search field's change callback, storing the typed text. */
public final class ne implements dx1 {
    public final MutableState state;
    public final int kind;

    public ne(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
