package unnamed;

import androidx.compose.foundation.text.selection.SelectionHelpersKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Compose's selection-layout helpers (R8 name), handing on to the real ones. */
public final class SelectionLayouts {
    private SelectionLayouts() {
    }

    /** The text direction at offset: the paragraph's on an empty line, else the bidi run's (getTextDirectionForOffset). */
    public static ResolvedTextDirection directionAt(TextLayoutResult layout, int offset) {
        return SelectionHelpersKt.getTextDirectionForOffset(layout, offset);
    }
}
