package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Holder of the focus geometry helpers FocusSemanticsNode calls. */
public final class FocusGeometry {
    private FocusGeometry() {}

    /** The bounds of the focused view relative to the host view, both taken from their locations in the window. */
    public static Rect relativeRect(View focused, View host) {
        int[] hostOffset = new int[2];
        int[] focusedOffset = new int[2];
        host.getLocationInWindow(hostOffset);
        focused.getLocationInWindow(focusedOffset);
        int left = focusedOffset[0] - hostOffset[0];
        int top = focusedOffset[1] - hostOffset[1];
        return new Rect(left, top, left + focused.getWidth(), top + focused.getHeight());
    }
}
