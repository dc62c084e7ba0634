package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Recomposes AppRoot.renderAppRoot (kinds 0 to 6: one per place it ends). */
public final class vm implements rx1 {
    private final int changed;

    public vm(int changed, int kind) {
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object unused) {
        AppRoot.renderAppRoot(sl2.J(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
