package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Where the mpv video goes on screen: the window rect (ks4) of the place MpvComposablesKt.PlaybackControls holds for
 * it, and which holder (its remembered token) set it; VideoLayout reads the rect. Null while no place is shown.
 */
public final class VideoSurfaceState {
    public final MutableStateFlow rectFlow = StateFlowKt.MutableStateFlow(null);
    public Object owner;
}
