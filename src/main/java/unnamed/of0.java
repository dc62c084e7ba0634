package unnamed;

import androidx.compose.material3.ColorScheme;

/** material3's ColorScheme as UiUtils reads it: the scheme, with the default button colours it caches (W filled, X text). */
public final class of0 {
    public final ColorScheme scheme;
    public v30 W;
    public v30 X;
    /** The default outlined text field colours (AppUtils.p), built on first use. */
    public w56 f0;

    public of0(ColorScheme scheme) {
        this.scheme = scheme;
    }
}
