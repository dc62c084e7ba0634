package unnamed;

import androidx.compose.runtime.Composer;

/** A panel of the app's UI that a PanelToggle shows or hides; no member is read. */
public abstract class Panel {

    /** Compose's SelectionToolbarAndHandles(manager, show) for a text field; its body is not in the tree (nothing
     * reaches it: only PlayerScreenLambda, which nothing creates, calls it). */
    public static void render(SelectionState manager, boolean show, Composer composer, int changed) {
        throw new UnsupportedOperationException("Panel.render: SelectionToolbarAndHandles is not in the tree");
    }

    /** Compose's TextFieldCursorHandle(manager); its body is not in the tree (as render). */
    public static void renderCursor(SelectionState manager, Composer composer, int changed) {
        throw new UnsupportedOperationException("Panel.renderCursor: TextFieldCursorHandle is not in the tree");
    }
}
