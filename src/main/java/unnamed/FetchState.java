package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose's AnimationState as Animatable keeps it (CacheController.state) and SuspendedFetch copies it: the
 * converter, the value, the velocity vector, the last frame and finish times and whether it runs.
 */
public final class FetchState {
    public final Object converter;
    public final MutableState data;
    public StateVector vector;
    public long lastFrameTime;
    public long finishedTime;
    public boolean running;

    public FetchState(Object converter, Object value, StateVector vector, long lastFrameTime, long finishedTime, boolean running) {
        this.converter = converter;
        this.data = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        this.vector = vector;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.running = running;
    }
}
