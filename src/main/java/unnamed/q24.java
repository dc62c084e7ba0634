package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Compose's MutableFloatState under its R8 name: g reads the value, h writes it. */
public final class q24 {
    public final androidx.compose.runtime.MutableFloatState state;

    public q24(float initial) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
    }

    public float g() {
        return state.getFloatValue();
    }

    public void h(float value) {
        state.setFloatValue(value);
    }
}
