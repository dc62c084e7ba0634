/*
 * Builds a static table of named UI color tokens once, when the class loads. The static
 * initializer passes an array of NamedColor entries to u73.fromArray, and each entry pairs a token
 * name with a nested NamedColor holding two colors.
 */
package unnamed;

import java.util.Map;

public abstract class ColorTokens {
    /**
     * Raw Map keyed by token strings such as "accent". Some tokens, like textMuted, liveBadge and
     * playerChrome, give the same color in both slots, so they look the same in either mode.
     */
    public static final Map colorTokens;

    static {
        // Each token maps to a (light, dark) pair of ARGB colors.
        colorTokens = u73.fromArray(new NamedColor[]{new NamedColor("surfacePage", new NamedColor(0xFFEFF2F4L, 0xFF10181FL)), new NamedColor("surfaceCard", new NamedColor(0xFFFFFFFFL, 0xFF1B2731L)), new NamedColor("surfaceSunken", new NamedColor(0xFFF5F7F8L, 0xFF131C24L)), new NamedColor("textPrimary", new NamedColor(0xFF1B2228L, 0xFFEAF1F6L)), new NamedColor("textSecondary", new NamedColor(0xFF57646DL, 0xFFA9BAC6L)), new NamedColor("textMuted", new NamedColor(0xFF7E8B94L, 0xFF7E8B94L)), new NamedColor("separator", new NamedColor(0x14000000L, 0x1FFFFFFFL)), new NamedColor("accent", new NamedColor(0xFF2E7FA6L, 0xFF56AED6L)), new NamedColor("accentBackground", new NamedColor(0xFFDCEDF6L, 0xFF1F4258L)), new NamedColor("accentText", new NamedColor(0xFF1C5876L, 0xFFD9EEF9L)), new NamedColor("liveBadge", new NamedColor(0xFFA32D2DL, 0xFFA32D2DL)), new NamedColor("liveBadgeText", new NamedColor(0xFFFCEBEBL, 0xFFFCEBEBL)), new NamedColor("playerChrome", new NamedColor(0xFF14191EL, 0xFF14191EL)), new NamedColor("playerChromeText", new NamedColor(0xFFEDF3F7L, 0xFFEDF3F7L)), new NamedColor("statusOK", new NamedColor(0xFF1D9E75L, 0xFF5DCAA5L)), new NamedColor("statusWarn", new NamedColor(0xFFBA7517L, 0xFFEF9F27L)), new NamedColor("statusError", new NamedColor(0xFFE24B4AL, 0xFFF09595L))});
    }
}
