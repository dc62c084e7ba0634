/*
 * Re-runs the PlaybackControls composable with its captured surface state and modifier. It passes
 * the caller's Composer and the stored changed flags with the lowest bit set, and it returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** PlaybackControls' restart (kind 11, the only one its creator passes): runs it again with its arguments. */
public final class ControlsRestart implements Function2 {
    private final int changed;
    private final int kind;
    private final w16 surfaceState;
    private final Modifier modifier;

    public ControlsRestart(int changed, int kind, w16 surfaceState, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.surfaceState = surfaceState;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer comes from the caller; the second argument of invoke is never read.
        MpvComposablesKt.PlaybackControls(surfaceState, modifier, (Composer) composer, sl2.J(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
