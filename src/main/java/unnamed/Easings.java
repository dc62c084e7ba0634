package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's easing curves under the names AppBarTitle reads: STANDARD is FastOutSlowInEasing. */
public final class Easings {
    public static final Easing STANDARD = EasingKt.getFastOutSlowInEasing();

    private Easings() {}
}
