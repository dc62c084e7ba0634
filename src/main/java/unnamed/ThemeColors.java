package unnamed;

import java.util.Map;

/**
 * Benannte Farben, Werte als ARGB.
 */
public abstract class ThemeColors {
    /**
     * Long literals keep the 0xFF... values positive, where an int would make them negative. Alpha
     * is the top byte: separator 0x1AFFFFFF is white at 26/255, about 10% opacity.
     */
    public static final Map<String, Long> colors;
    static {
        var map = ImmutableMap.fromArray(new NamedColor[] {
                new NamedColor("surfacePage", 0xFF151A20L),
                new NamedColor("surfaceCard", 0xFF202730L),
                new NamedColor("surfaceSunken", 0xFF1A2027L),
                new NamedColor("surfaceRaised", 0xFF2A323CL),
                new NamedColor("textPrimary", 0xFFE9EEF2L),
                new NamedColor("textSecondary", 0xFFA7B4BEL),
                new NamedColor("textMuted", 0xFF75828CL),
                new NamedColor("separator", 0x1AFFFFFFL),
                new NamedColor("focusFill", 0xFFE9EEF2L),
                new NamedColor("focusText", 0xFF16191DL),
                new NamedColor("accent", 0xFF56AED6L),
                new NamedColor("accentDim", 0xFF2E7FA6L),
                new NamedColor("activeBackground", 0xFF1F4258L),
                new NamedColor("activeText", 0xFFD9EEF9L),
                new NamedColor("liveBadge", 0xFFB03A3AL),
                new NamedColor("liveBadgeText", 0xFFF8E9E9L),
                new NamedColor("recordDot", 0xFFB03A3AL),
                new NamedColor("playerChrome", 0xFF14191EL),
                new NamedColor("playerChromeText", 0xFFE9EEF2L),
                new NamedColor("statusOK", 0xFF5FC9A3L), new NamedColor("statusWarn", 0xFFEF9F27L),
                new NamedColor("statusError", 0xFFE07A76L)});
        colors = map;
    }
}
