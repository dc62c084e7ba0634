package unnamed;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.animation.FlingCalculator;
import androidx.compose.ui.unit.DensityKt;

/**
 * Compose's FlingCalculator under an R8 name (the spline decay's value, SurfacePlacementWatch's decay
 * role); hands on to Compose's FlingCalculator and AndroidFlingSpline.
 */
public final class DecayCalculator {
    public final float friction;
    /** Gravity × inches per metre × density × 160 × 0.84, as Compose reckons it. */
    public final float physicalCoefficient;
    private final FlingCalculator calculator;

    public DecayCalculator(float friction, float density) {
        this.friction = friction;
        this.physicalCoefficient = 9.80665f * 39.37f * density * 160.0f * 0.84f;
        this.calculator = new FlingCalculator(friction, DensityKt.Density(density, 1.0f));
    }

    public double splineDeceleration(float velocity) {
        return AndroidFlingSpline.INSTANCE.deceleration(velocity, friction * physicalCoefficient);
    }

    public FlingEstimate flingInfo(float velocity) {
        return new FlingEstimate(calculator.flingInfo(velocity));
    }
}
