package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose's LegacyTextFieldState as the cursor drag (SelectionDragObserver) reads it: the field's
 * text layout (none until laid out) and whether it is in touch mode (true until a key event says
 * otherwise).
 */
public class LayoutHolder {
    public TextLayoutInput layout;
    public final MutableState inTouchMode = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public TextLayoutInput getLayout() {
        return layout;
    }

    /** The field's handle state (HandleState: None until a handle shows) and its layout coordinates, as the text
     * field's layout lambda (PlayerScreenLambda) reads them. */
    public PlaybackMode handleState = PlaybackMode.None;
    public LayoutTarget layoutCoordinates;

    public PlaybackMode getMode() {
        return handleState;
    }

    public LayoutTarget getTarget() {
        return layoutCoordinates;
    }
}
