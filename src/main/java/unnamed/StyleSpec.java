package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** Compose's TweenSpec (duration, delay, easing) as R8 names it: hands on to the real one. */
public final class StyleSpec {
    public final TweenSpec spec;

    public StyleSpec(int durationMillis, int delay, Easing easing) {
        this.spec = new TweenSpec(durationMillis, delay, easing);
    }
}
