package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A suspend block (CoroutineScope, Continuation) of the compiled screens, by kind. Kind 26 is the
 * settings screen's launched effect, keyed on its PlaybackManager, holding the screen's first
 * action and its rx1; R8 kept only those captures, the effect's body is not in the tree, so the
 * effect ends at once.
 */
public final class ClickCallback implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 26:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickCallback kind " + kind);
        }
    }
}
