package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (d10.w), as the stream info sheet names it. */
public final class ModifierUtils {
    private ModifierUtils() {}

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return d10.w(composer, modifier);
    }
}
