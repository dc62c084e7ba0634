/*
 * Wraps a float state made by Compose's mutableFloatStateOf and hands every read, write and
 * destructuring call straight to it, so snapshot tracking and change notification come from the
 * wrapped state.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Compose's mutableFloatStateOf(value) under the class name the copies construct; hands on to the real state. */
public final class MutableFloatState implements androidx.compose.runtime.MutableFloatState {
    private final androidx.compose.runtime.MutableFloatState state;

    public MutableFloatState(float value) {
        // Each instance creates its own state, so two wrappers built with the same value never
        // share writes.
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    @Override
    public float getFloatValue() {
        return state.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(float value) {
        state.setValue(value);
    }

    @Override
    public void setValue(Float value) {
        state.setValue(value);
    }

    @Override
    public Float component1() {
        return state.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return state.component2();
    }
}
