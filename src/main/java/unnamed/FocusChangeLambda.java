package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

/**
 * R8 lambda of the app: a focus listener on a remembered flag. Kind 0 (ComposeContentLambda case 2, a box around its
 * content) writes whether the box or a child in it holds focus.
 */
public final class FocusChangeLambda implements dx1 {
    public final MutableState state;
    public final int kind;

    public FocusChangeLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        state.setValue(((FocusState) focusState).getHasFocus());
        return vh6.a;
    }
}
