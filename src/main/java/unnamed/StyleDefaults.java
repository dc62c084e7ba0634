package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's easings as R8 names them: only the ones the code reads. */
public final class StyleDefaults {
    /** LinearEasing. */
    public static final Easing base = EasingKt.getLinearEasing();

    private StyleDefaults() {}
}
