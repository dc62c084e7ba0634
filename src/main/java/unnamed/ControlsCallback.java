package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * PlaybackControls' two callbacks on its surface state and token: kind 0 (on the box's placement) stores the box's
 * window rect as the video's place, owned by the token; kind 1 (its DisposableEffect) clears the place when the box
 * leaves, unless another holder took it meanwhile.
 */
public final class ControlsCallback implements dx1 {
    private final w16 surfaceState;
    private final Object token;
    private final int kind;

    public ControlsCallback(w16 surfaceState, Object token, int kind) {
        this.surfaceState = surfaceState;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object a(Object arg) {
        if (kind == 0) {
            Rect bounds = LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) arg, true);
            surfaceState.owner = token;
            surfaceState.rectFlow.setValue(new ks4(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom()));
            return kotlin.Unit.INSTANCE;
        }
        return (DisposableEffectResult) () -> {
            if (surfaceState.owner == token) {
                surfaceState.owner = null;
                surfaceState.rectFlow.setValue(null);
            }
        };
    }
}
