package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The completion handler of a bottom sheet's settle (TaskLambda kind 12, made with kind 1): once the settle ends with
 * the sheet no longer visible, the dismiss callback runs.
 */
public final class ItemHandler implements Function1 {
    private final xg5 state;
    private final bx1 onFinished;
    private final int kind;

    public ItemHandler(xg5 state, bx1 onFinished, int kind) {
        this.state = state;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (!this.state.state.isVisible()) {
            this.onFinished.b();
        }
        return vh6.a;
    }
}
