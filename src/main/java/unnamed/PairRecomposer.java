/*
 * Restarts one of two update screens when invoked with a Composer, passing the captured pair and
 * the stored changed flags on to the screen call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

/** Recompose callback of the two-argument update screens: kind 2 the update container, 3 the manifest details. */
public final class PairRecomposer implements rx1 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRecomposer(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object obj, Object ignored) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags converts them for the
        // restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 2 selects the container. Every other kind, not just 3, casts first and second
        // for the manifest details.
        if (kind == 2) {
            UpdateScreens.showUpdateContainer((UpdateManager) first, (bx1) second, composer, flags);
        } else {
            UpdateScreens.showManifestDetails((UpdateManifest) first, (String) second, composer, flags);
        }
        return vh6.a;
    }
}
