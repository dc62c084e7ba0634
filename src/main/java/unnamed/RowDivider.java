package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The line under a list row (material3's HorizontalDivider, as ChannelRows.divider draws it), as ItemContentLambda names it. */
public final class RowDivider {
    private RowDivider() {}

    public static void render(Modifier modifier, Composer composer, int changed) {
        ChannelRows.divider(modifier, composer);
    }
}
