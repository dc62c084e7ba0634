package unnamed;

import androidx.compose.animation.core.SpringSpec;

/** A spring AnimationDefaults keeps (SpringSpecs.springSpec), holding Compose's SpringSpec. */
public final class SpringConfig {
    public final SpringSpec spec;

    public SpringConfig(SpringSpec spec) {
        this.spec = spec;
    }
}
