package unnamed;

/** media3 RendererCapabilities.isFormatSupported: handled, or exceeding capabilities where that is allowed. */
public final class SupportCheck {
    private SupportCheck() {
    }

    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
