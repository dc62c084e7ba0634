/*
 * Fixed table of named theme colours, built once when the class loads. ImmutableMap.fromArray
 * turns it into a map from name to ARGB value; the class holds nothing else.
 */
package unnamed;

import java.util.Map;

/**
 * Benannte Farben, Werte als ARGB.
 */
public abstract class ThemeColors {
    public static final Map<String, Long> colors;
    static {
        // Values are Long literals with alpha in the top byte of the low 32 bits. 0xFF is fully
        // opaque, while separator's 0x1A gives white at about a tenth of full opacity. Some roles
        // share a value: textPrimary, focusFill and playerChromeText, and also liveBadge with
        // recordDot.
        var map = ImmutableMap.fromArray(new kotlin.Pair[] {
                new kotlin.Pair("surfacePage", 0xFF151A20L),
                new kotlin.Pair("surfaceCard", 0xFF202730L),
                new kotlin.Pair("surfaceSunken", 0xFF1A2027L),
                new kotlin.Pair("surfaceRaised", 0xFF2A323CL),
                new kotlin.Pair("textPrimary", 0xFFE9EEF2L),
                new kotlin.Pair("textSecondary", 0xFFA7B4BEL),
                new kotlin.Pair("textMuted", 0xFF75828CL),
                new kotlin.Pair("separator", 0x1AFFFFFFL),
                new kotlin.Pair("focusFill", 0xFFE9EEF2L),
                new kotlin.Pair("focusText", 0xFF16191DL),
                new kotlin.Pair("accent", 0xFF56AED6L),
                new kotlin.Pair("accentDim", 0xFF2E7FA6L),
                new kotlin.Pair("activeBackground", 0xFF1F4258L),
                new kotlin.Pair("activeText", 0xFFD9EEF9L),
                new kotlin.Pair("liveBadge", 0xFFB03A3AL),
                new kotlin.Pair("liveBadgeText", 0xFFF8E9E9L),
                new kotlin.Pair("recordDot", 0xFFB03A3AL),
                new kotlin.Pair("playerChrome", 0xFF14191EL),
                new kotlin.Pair("playerChromeText", 0xFFE9EEF2L),
                new kotlin.Pair("statusOK", 0xFF5FC9A3L), new kotlin.Pair("statusWarn", 0xFFEF9F27L),
                new kotlin.Pair("statusError", 0xFFE07A76L)});
        colors = map;
    }
}
