/*
 * Holds one immutable set of the app's colours as packed Compose colour longs. Every field is
 * final and is set once by the single constructor, so a different palette means building a new
 * instance. All twenty-two parameters are positional longs, so arguments passed in the wrong order
 * still compile and silently swap colours.
 */
package unnamed;

/**
 * The app's colours as packed Compose colour longs, one field per key of ThemeColors.colors (the
 * value SurfacePalette provides to the screens).
 */
public final class ThemePalette {
    /**
     * These are the background tones, from the page up to raised surfaces.
     */
    public final long surfacePage, surfaceCard, surfaceSunken, surfaceRaised;
    public final long textPrimary, textSecondary, textMuted, separator;
    public final long focusFill, focusText, accent, accentDim, activeBackground, activeText;
    /**
     * These colour the live and recording markers and the player's chrome with its text.
     */
    public final long liveBadge, liveBadgeText, recordDot, playerChrome, playerChromeText;
    /**
     * These are the status colours for the OK, warning and error states.
     */
    public final long statusOK, statusWarn, statusError;

    /**
     * Each argument is stored as given, with no check or conversion. When adding a colour, keep
     * the parameter list, the field declarations and the assignments below in the same order.
     */
    public ThemePalette(long surfacePage, long surfaceCard, long surfaceSunken, long surfaceRaised, long textPrimary,
            long textSecondary, long textMuted, long separator, long focusFill, long focusText, long accent, long accentDim,
            long activeBackground, long activeText, long liveBadge, long liveBadgeText, long recordDot, long playerChrome,
            long playerChromeText, long statusOK, long statusWarn, long statusError) {
        this.surfacePage = surfacePage;
        this.surfaceCard = surfaceCard;
        this.surfaceSunken = surfaceSunken;
        this.surfaceRaised = surfaceRaised;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.separator = separator;
        this.focusFill = focusFill;
        this.focusText = focusText;
        this.accent = accent;
        this.accentDim = accentDim;
        this.activeBackground = activeBackground;
        this.activeText = activeText;
        this.liveBadge = liveBadge;
        this.liveBadgeText = liveBadgeText;
        this.recordDot = recordDot;
        this.playerChrome = playerChrome;
        this.playerChromeText = playerChromeText;
        this.statusOK = statusOK;
        this.statusWarn = statusWarn;
        this.statusError = statusError;
    }
}
