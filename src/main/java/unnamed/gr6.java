package unnamed;

import android.view.animation.Interpolator;

/** AndroidX's WindowInsetsAnimationCompat.Impl under its R8 name: the animated inset types, curve and duration. */
public abstract class gr6 {
    public final int type;
    public final Interpolator interpolator;
    public final long duration;

    public gr6(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }
}
