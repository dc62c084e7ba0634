package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

/** The sources list's clickable row (ChannelGroupContent; ChannelRows.sourceRow). */
public final class ClickableRows {
    private ClickableRows() {}

    /** A row running onClick; focus (when given) is the row's focus requester; defaults bit 1 leaves the modifier out. */
    public static void row(ActionCompletion onClick, Modifier modifier, FocusRequester focus, Object content, Composer composer, int changed, int defaults) {
        ChannelRows.sourceRow(onClick, (defaults & 2) != 0 ? null : modifier, focus, content, composer);
    }
}
