/*
 * Wraps one call of AndroidFlingSpline.flingPosition and copies both coefficients of the returned
 * FlingResult into final fields.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;

/** Compose's AndroidFlingSpline under an R8 name: position is flingPosition, its FlingResult this holder. */
public final class FlingSpline {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    private FlingSpline(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    /**
     * The constructor is private, so this is the only way to build one, and each call makes a new
     * holder.
     */
    public static FlingSpline position(float time) {
        AndroidFlingSpline.FlingResult result = AndroidFlingSpline.INSTANCE.flingPosition(time);
        return new FlingSpline(result.getDistanceCoefficient(), result.getVelocityCoefficient());
    }
}
