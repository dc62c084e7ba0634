/*
 * Forwards a Compose text call unchanged to y76.b. The methods render and renderText take the same
 * nineteen arguments in the same order, and renderText goes through render. A change to the
 * forwarded call therefore needs editing only in render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/** material3 Text (y76.b) under the name some compiled screens call it: the same parameters and masks. */
public final class TextRenderer {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private TextRenderer() {}

    /**
     * The changed, changed1 and defaults masks are passed through untouched. Their bits refer to
     * argument positions, so reordering or dropping a parameter here would shift what each bit
     * means.
     */
    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        y76.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same Text under the name the stream info sheet calls it. */
    public static void renderText(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // This delegates to render instead of calling y76.b itself, so both names always make the
        // same call.
        render(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
