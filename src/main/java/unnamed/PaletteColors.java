/*
 * Holds one colour palette as immutable values: the constructor copies its seventeen colour
 * arguments and the dark flag into public final fields, and the class has no other behaviour.
 */
package unnamed;

/**
 * The palette ColorPalettes2 builds from ColorTokens (light or dark): packed Compose colour longs, one per
 * token, and which variant it is.
 */
public final class PaletteColors {
    public final long surfacePage, surfaceCard, surfaceSunken, textPrimary, textSecondary, textMuted, separator;
    public final long accent, accentBackground, accentText, liveBadge, liveBadgeText, playerChrome, playerChromeText;
    public final long statusOK, statusWarn, statusError;
    public final boolean dark;

    /**
     * All seventeen colours are positional longs of the same type, so two swapped arguments still
     * compile and only show up as wrong colours; the argument order must follow the field order.
     */
    public PaletteColors(long surfacePage, long surfaceCard, long surfaceSunken, long textPrimary, long textSecondary,
            long textMuted, long separator, long accent, long accentBackground, long accentText, long liveBadge,
            long liveBadgeText, long playerChrome, long playerChromeText, long statusOK, long statusWarn,
            long statusError, boolean dark) {
        this.surfacePage = surfacePage;
        this.surfaceCard = surfaceCard;
        this.surfaceSunken = surfaceSunken;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.separator = separator;
        this.accent = accent;
        this.accentBackground = accentBackground;
        this.accentText = accentText;
        this.liveBadge = liveBadge;
        this.liveBadgeText = liveBadgeText;
        this.playerChrome = playerChrome;
        this.playerChromeText = playerChromeText;
        this.statusOK = statusOK;
        this.statusWarn = statusWarn;
        this.statusError = statusError;
        this.dark = dark;
    }
}
