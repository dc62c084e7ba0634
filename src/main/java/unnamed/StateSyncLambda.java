package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * R8's merged text-change lambdas, by kind. Kind 1 is the tester-code entry's (UpdateStateLambda case 2): the typed
 * text goes into the text state and the status line of the last attempt is hidden. The other kinds' bodies are not in
 * the tree.
 */
public final class StateSyncLambda implements dx1 {
    public final MutableState textState;
    public final MutableState statusVisibleState;
    public final int kind;

    public StateSyncLambda(MutableState textState, MutableState statusVisibleState, int kind) {
        this.textState = textState;
        this.statusVisibleState = statusVisibleState;
        this.kind = kind;
    }

    @Override
    public Object a(Object text) {
        if (kind != 1) {
            throw new UnsupportedOperationException("StateSyncLambda kind " + kind + ": its body is not in the tree");
        }
        textState.setValue(text);
        statusVisibleState.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
