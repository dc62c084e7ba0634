package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The composable DispatchLambda kind 2 re-runs (R8 holder): its body is not in the tree, declared only. */
public final class ActionHost {
    private ActionHost() {
    }

    public static void render(ActionCompletion onAction, Modifier modifier, Awaitable awaitable, Column content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ActionHost.render: the composable is not in the tree");
    }
}
