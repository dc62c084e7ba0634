/*
 * Re-runs SearchScreens.SectionHeader with the captured text when its recompose scope is
 * invalidated. i casts the first argument to the composer and returns vh6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Recompose callback of the one-text composables: kind 8 the search section header. */
public final class dn implements rx1 {
    public final String text;
    public final int changed;
    public final int kind;

    public dn(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        // Sets bit 0 on the captured flags before updateChangedFlags adjusts them for this new
        // invocation.
        SearchScreens.SectionHeader(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return vh6.a;
    }
}
