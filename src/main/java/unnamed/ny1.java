package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

public final class ny1 {
    /** The episode rows' watched icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector W;

    private ny1() {}

    /** Modifier.focusGroup(). */
    public static Modifier u(Modifier modifier) {
        return FocusableKt.focusGroup(modifier);
    }
}
