package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme as the compiled buttons read it (a, an of0), and ColorScheme.fromToken (c). */
public final class rf0 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new of0((androidx.compose.material3.ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private rf0() {
    }

    /** ColorSchemeKeyTokens.value: the token's colour in the current scheme. */
    public static long d(Object token, androidx.compose.runtime.Composer composer) {
        return ColorSchemeKt.getValue((ColorSchemeKeyTokens) token, composer, 0);
    }

    /** fromToken with the token as Kotlin code holds it (nw0's outlined text field tokens). */
    public static long c(of0 scheme, Object token) {
        return c(scheme, (ColorSchemeKeyTokens) token);
    }

    public static long c(of0 scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme.scheme, token);
    }
}
