package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * R8 lambda of the app: the listener ComposeContentLambda case 2 hands to vv.V with its box (a remembered state). vv.V
 * is onGloballyPositioned, as MpvComposablesKt's two boxes use it, so kind 0 keeps what the box reports in the state.
 */
public final class FocusChangeLambda implements dx1 {
    public final MutableState state;
    public final int kind;

    public FocusChangeLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object reported) {
        state.setValue(reported);
        return vh6.a;
    }
}
