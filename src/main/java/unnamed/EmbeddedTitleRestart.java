/*
 * Calls EmbeddedTitle again with the stored player and modifier when the composer restarts the
 * group, running it in the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ch.valtevia.player.mpv.MpvPlayer;

import kotlin.jvm.functions.Function2;

/** MpvComposablesKt.EmbeddedTitle's restart (variants 0-2 mark the path it left by): runs it again with its arguments. */
public final class EmbeddedTitleRestart implements Function2 {
    private final MpvPlayer player;
    private final Modifier modifier;
    private final int changed;
    private final int variant;

    public EmbeddedTitleRestart(MpvPlayer player, Modifier modifier, int changed, int variant) {
        this.player = player;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of the stored changed flags is set before the value goes through sl2.J; the
        // second invoke argument is ignored.
        MpvComposablesKt.EmbeddedTitle(player, modifier, (Composer) composer, sl2.J(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
