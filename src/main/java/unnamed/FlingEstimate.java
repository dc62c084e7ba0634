package unnamed;

import androidx.compose.animation.FlingCalculator;

/** Compose's FlingCalculator.FlingInfo under an R8 name: a fling's start velocity, distance and duration (ms). */
public final class FlingEstimate {
    public final float initialVelocity;
    public final float distance;
    public final long duration;
    private final FlingCalculator.FlingInfo info;

    public FlingEstimate(FlingCalculator.FlingInfo info) {
        this.info = info;
        this.initialVelocity = info.getInitialVelocity();
        this.distance = info.getDistance();
        this.duration = info.getDuration();
    }

    /** The velocity [time] ms into the fling. */
    public float velocity(long time) {
        return info.velocity(time);
    }
}
