package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** A finite animation spec (km5) that hands on to the real Compose spec it holds (p57.p0's spring). */
public final class SpringParams implements km5 {
    public final FiniteAnimationSpec spec;

    public SpringParams(FiniteAnimationSpec spec) {
        this.spec = spec;
    }
}
