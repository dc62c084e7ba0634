package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** An animated value (Compose's Animatable): its value and whether an animation is running. */
public final class CacheController {
    public final MutableState value;
    public final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** Animatable's internal AnimationState, its converter (TwoWayConverter) and its target value. */
    public FetchState state;
    public TransitionSpec session;
    public final MutableState pending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public CacheController(Object initialValue) {
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** endAnimation: the velocity reset, no last frame, no longer running. */
    public void finish() {
        state.vector.reset();
        state.lastFrameTime = Long.MIN_VALUE;
        loading.setValue(Boolean.FALSE);
    }

    /** snapTo's first step: a running animation ends (endAnimation); without one only the flag is cleared. */
    public void prepare() {
        if (state != null) {
            finish();
        } else {
            loading.setValue(Boolean.FALSE);
        }
    }

    /** clampToBounds: this Animatable is made without bounds, so the value stays as it is. */
    public Object load(Object target) {
        return target;
    }

    /** The value held now. */
    public Object currentValue() {
        return value.getValue();
    }
}
