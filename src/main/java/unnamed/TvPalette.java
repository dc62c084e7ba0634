package unnamed;

/** The TV screens' text colours (packed Colors) as the tester-code entry (UpdateStateLambda case 2) reads them. */
public final class TvPalette {
    public final long primaryText;
    public final long secondaryText;
    public final long statusText;

    public TvPalette(long primaryText, long secondaryText, long statusText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.statusText = statusText;
    }
}
