package unnamed;

import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Holder of material3's LocalRippleConfiguration, under the name LengthResolver reads. */
public final class OverrideColorLocal {
    private OverrideColorLocal() {}

    public static final ProvidableCompositionLocal KEY = RippleKt.getLocalRippleConfiguration();
}
