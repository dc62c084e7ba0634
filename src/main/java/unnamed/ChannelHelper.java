package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Compose's SuspendAnimation helpers. */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    /**
     * AnimationState.animate(animation, startTimeNanos, block): runs the animation frame by frame on the frame clock.
     * Its loop (doAnimationFrame, the frame clock) is not in the tree: declared only.
     */
    public static Object fetch(FetchState state, FetchRequest animation, long startTimeNanos, Function1 block, Continuation continuation) {
        throw new UnsupportedOperationException("ChannelHelper.fetch: AnimationState.animate's frame loop is not in the tree");
    }
}
