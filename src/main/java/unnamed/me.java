package unnamed;

import androidx.compose.runtime.MutableState;

/** Click actions on a remembered flag: 10 opens the channel picker, 11 closes it, 12 shows or hides the player's bar. */
public final class me implements bx1 {
    private final MutableState state;
    private final int kind;

    public me(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 10:
                state.setValue(Boolean.TRUE);
                break;
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(!(Boolean) state.getValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
