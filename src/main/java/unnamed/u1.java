package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Recompose callback of MediaScreens.ProgressPanel (kind 16). */
public final class u1 implements rx1 {
    public final nb3 progress;
    public final int changed;
    public final int kind;

    public u1(nb3 progress, int changed, int kind) {
        this.progress = progress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MediaScreens.ProgressPanel(progress, composer, flags);
        return vh6.a;
    }
}
