package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/** One axis of a velocity tracker: hands its points on to Compose's VelocityTracker1D. */
public final class Timer {
    public final VelocityTracker1D tracker = new VelocityTracker1D();

    public final void addPoint(float value, long timeMillis) {
        tracker.addDataPoint(timeMillis, value);
    }

    /** The axis velocity, capped at maximumVelocity. */
    public final float maxOf(float maximumVelocity) {
        return tracker.calculateVelocity(maximumVelocity);
    }
}
