package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Compose's Selection.AnchorInfo (R8 name): one end of a text Selection, as SelectableInfo's anchorForOffset makes it. */
public final class SelectionAnchor extends Position {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
