package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Recomposes SetupScreens.SetupOptions with the same arguments. */
public final class fb0 implements rx1 {
    private final bx1 onPairing, onXtream, onPlaylist, onSkip;
    private final Modifier modifier;
    private final int changed;

    public fb0(bx1 onPairing, bx1 onXtream, bx1 onPlaylist, bx1 onSkip, Modifier modifier, int changed) {
        this.onPairing = onPairing;
        this.onXtream = onXtream;
        this.onPlaylist = onPlaylist;
        this.onSkip = onSkip;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object unused) {
        SetupScreens.SetupOptions(onPairing, onXtream, onPlaylist, onSkip, modifier, (Composer) composer, sl2.J(changed | 1));
        return Unit.INSTANCE;
    }
}
