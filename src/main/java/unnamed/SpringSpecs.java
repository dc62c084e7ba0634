package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

/** Compose's spring$default: bits 0-2 of {@code defaults} leave out the damping ratio, stiffness and visibility threshold. */
public final class SpringSpecs {
    private SpringSpecs() {
    }

    public static SpringConfig springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringConfig(AnimationSpecKt.spring(
                (defaults & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (defaults & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold));
    }
}
