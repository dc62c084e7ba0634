package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * R8 lambda of the app, on a remembered state. On the root's route: kinds 4 and 5 (back from the
 * Xtream / playlist setup) and 2 (add a source from the main layout) show the first-run choice
 * again; kind 1 (a provider's edit screen closed) returns to the main layout. On a flag: 10 opens
 * the channel picker, 11 closes it, 12 shows or hides the player's bar; 26 opens a menu (long
 * press), 25 and 27 close it. 27-29 and 0 are also the embedded source setups' done and back
 * (ComposeContentLambda case 0): they close the setup.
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
            case 1:
                state.setValue("none");
                break;
            case 2:
            case 4:
            case 5:
                state.setValue("welcome");
                break;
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
