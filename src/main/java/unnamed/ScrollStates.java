/*
 * Pairs a remembered scroll state with Modifier.verticalScroll, so a composable can create the
 * state once and apply it to its content.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** rememberScrollState (zy2.U) and Modifier.verticalScroll(state, reverseScrolling), as the stream info sheet names them. */
public final class ScrollStates {
    private ScrollStates() {}

    public static ScrollState rememberScrollState(Composer composer) {
        return zy2.U(composer);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean reverseScrolling) {
        // The true keeps scrolling enabled, and the null fling behavior lets Compose use its
        // default fling.
        return ScrollKt.verticalScroll(modifier, state, true, (FlingBehavior) null, reverseScrolling);
    }
}
