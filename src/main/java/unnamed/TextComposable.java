/*
 * Passes every argument, in the same order, to TextComposables.text, which passes them on to
 * y76.b. The composer and the changed, changed1 and defaults masks therefore arrive there
 * untouched, so callers must build those masks exactly as y76.b expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/** material3 Text (y76.b) under the name ComposeLambdas' labels call it: hands on to {@link TextComposables#text}. */
public final class TextComposable {
    /**
     * The private constructor keeps the class a static holder that is never instantiated.
     */
    private TextComposable() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // A plain pass-through: nothing is checked or defaulted here, so null or default values
        // reach y76.b as given.
        TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
