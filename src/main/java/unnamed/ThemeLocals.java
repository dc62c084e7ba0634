package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local RememberedEffect reads its colour from; with none provided, reading it fails as Compose's own locals do. */
public final class ThemeLocals {
    private ThemeLocals() {}

    public static final ProvidableCompositionLocal<ThemeColor> LOCAL_COLORS = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LOCAL_COLORS not present");
    });
}
