package unnamed;

import androidx.compose.runtime.Composer;

/** The composable DispatchLambda kind 0 re-runs (R8 holder): its body is not in the tree, declared only. */
public final class ComposableHost {
    private ComposableHost() {
    }

    public static void render(SlotState state, ActionCompletion onAction, SlotStyle style, Column content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ComposableHost.render: the composable is not in the tree");
    }
}
