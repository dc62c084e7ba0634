package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * R8 lambda of the app: click actions on a remembered flag. 10 opens the channel picker, 11 closes
 * it, 12 shows or hides the player's bar; 26 opens a menu (long press), 25 and 27 close it.
 */
public final class me implements bx1 {
    public final MutableState state;
    public final int kind;

    public me(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 10:
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return vh6.a;
    }
}
