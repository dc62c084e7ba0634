/*
 * Re-runs one of two composables when Compose restarts its recompose scope, handing back the five
 * arguments captured at the first call. i picks the target from the first argument's runtime type
 * and forwards the saved changed and defaults masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Recompose callback of MediaScreens.SectionRow (title, items, key, see-all, content, defaults) and, with a series first, of SeriesDetailScreen (series, app, view model, back, modifier; kind 5). */
public final class wo implements rx1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int changed;
    /**
     * Only SectionRow receives this mask; the SeriesDetailScreen path ignores it.
     */
    public final int last;

    public wo(Object a, Object b, Object c, Object d, Object e, int changed, int last) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
        this.last = last;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit before updateChangedFlags marks the restarted call as forced, as
        // Compose's own restart callbacks do.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (a instanceof re5) {
            MediaScreens.SeriesDetailScreen((re5) a, (qm) b, (mc3) c, (bx1) d, (Modifier) e, composer, flags);
        } else {
            MediaScreens.SectionRow((String) a, (List) b, (dx1) c, (bx1) d, (ComposableLambda) e, composer, flags, last);
        }
        return vh6.a;
    }
}
