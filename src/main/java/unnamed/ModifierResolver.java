package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's materializeModifier (d10.w), as some compiled layouts name it. */
public final class ModifierResolver {
    private ModifierResolver() {}

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return d10.w(composer, modifier);
    }
}
