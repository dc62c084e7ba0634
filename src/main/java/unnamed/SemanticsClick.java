package unnamed;

import kotlin.jvm.functions.Function0;

/** A semantics click action (Compose's onClick, () -> Boolean): runs the callback and answers that the click was handled. */
public final class SemanticsClick implements Function0 {
    public final Callback onAction;
    public final int kind;

    public SemanticsClick(Callback onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onAction.invoke(null);
        return Boolean.TRUE;
    }
}
