package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import ch.valtevia.player.R;
import kotlin.jvm.functions.Function1;

public final class kp4 {
    /** Title of the dialog for a due recording that needs the playback's connection. */
    public static final ComposableLambda c = new xh0(-1969104547, new DialogTitle(R.string.takeover_title), false);
    /** Title of the dialog for a zap that would end a running recording. */
    public static final ComposableLambda f = new xh0(-1969104546, new DialogTitle(R.string.conflict_title), false);

    private kp4() {}

    /** Modifier.semantics(properties), not merging descendants. */
    public static Modifier u(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
