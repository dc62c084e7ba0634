package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launch block of a bottom sheet's drag stop (TaskLambda kind 12): settles the sheet state at the drag's velocity,
 * handing on to material3's SheetState. The third argument is the R8 lambda's completion slot, always null here.
 */
public final class ItemEffect implements Function2 {
    private final xg5 state;
    private final float velocity;

    public ItemEffect(xg5 state, float velocity, Continuation completion) {
        this.state = state;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.state.state.settle$material3(this.velocity, (Continuation) continuation);
    }
}
