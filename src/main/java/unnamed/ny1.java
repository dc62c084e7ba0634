package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

public final class ny1 {
    private ny1() {}

    /** Modifier.focusGroup(). */
    public static Modifier u(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }
}
