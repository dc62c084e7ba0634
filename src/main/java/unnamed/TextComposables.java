/*
 * Three public entry points, text, Text and TextContent, share one parameter list. Text and
 * TextContent call text, and text alone calls y76.b, so all three end in the same call with the
 * arguments unchanged. A change to text therefore changes all three names at once, while the other
 * two only need editing if the shared signature changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/** material3 Text (y76.b) under the name ResourceTextLambda calls it: the same parameters and masks. */
public final class TextComposables {
    /**
     * The private constructor keeps this a static holder with no instances.
     */
    private TextComposables() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Arguments go in parameter order. color, fontSize, letterSpacing and lineHeight are all
        // long, so swapping two of them would still compile but would hand y76.b the wrong values.
        y76.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same Text under the name the compiled lambdas (SwitchedLambda2, …) call. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Goes through text rather than calling y76.b itself, so this name picks up any change
        // made in text.
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same Text under the name TextContentLambda calls. */
    public static void TextContent(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Also delegates to text, keeping one place where the y76.b call is made.
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
