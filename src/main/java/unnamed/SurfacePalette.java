/*
 * Builds one theme palette from named colors looked up in ThemeColors.colors and exposes it
 * through a static composition local, so composables read that palette by default.
 */
package unnamed;

public abstract class SurfacePalette {

    public static final ThemePalette palette = new ThemePalette(colorOf("surfacePage"), colorOf("surfaceCard"), colorOf("surfaceSunken"), colorOf("surfaceRaised"), colorOf("textPrimary"), colorOf("textSecondary"), colorOf("textMuted"), colorOf("separator"), colorOf("focusFill"), colorOf("focusText"), colorOf("accent"), colorOf("accentDim"), colorOf("activeBackground"), colorOf("activeText"), colorOf("liveBadge"), colorOf("liveBadgeText"), colorOf("recordDot"), colorOf("playerChrome"), colorOf("playerChromeText"), colorOf("statusOK"), colorOf("statusWarn"), colorOf("statusError"));

    public static final androidx.compose.runtime.ProvidableCompositionLocal brush = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> palette);

    public static final long colorOf(String key) {
        // Each key's value is read as a long and turned into a Compose Color. The palette
        // arguments are positional, so their order must match ThemePalette's parameters.
        return androidx.compose.ui.graphics.ColorKt.Color(((Number) MapUtils.lookup(key, ThemeColors.colors)).longValue());
    }
}
