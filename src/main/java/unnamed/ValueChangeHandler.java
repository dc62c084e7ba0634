/*
 * Re-invokes AnimationDefaults.OnValueChanged with the stored watch and action when Compose
 * restarts the group; the Integer argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose callback of AnimationDefaults.OnValueChanged. */
public final class ValueChangeHandler implements Function2<Composer, Integer, Unit> {
    public final TargetWatch watch;
    public final ActionCompletion action;
    public final int changed;

    public ValueChangeHandler(TargetWatch watch, ActionCompletion action, int changed) {
        this.watch = watch;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the stored flags so the restarted call runs instead of skipping, and
        // updateChangedFlags adjusts those flags for the restart.
        AnimationDefaults.OnValueChanged(watch, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
