/*
 * Exposes material3's Primary colour-scheme token as a static constant; the class cannot be
 * instantiated.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** material3's ColorSchemeKeyTokens under UiUtils' name. */
public final class pf0 {
    public static final ColorSchemeKeyTokens Primary = ColorSchemeKeyTokens.Primary;

    private pf0() {
    }
}
