package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * foundation's BasicTextField on a String, as the copy calls it: the readOnly parameter is left out (R8
 * dropped it), so it is the default (false). Re-run by its restart lambda ContentRequest.
 */
public final class ContentScreen {
    private ContentScreen() {}

    /**
     * Hands on to the real BasicTextField. The copy's changed flags are packed without readOnly, so only
     * the force bit is passed on (every argument is compared again); its default mask moves up one bit
     * from readOnly on, and readOnly takes its default.
     */
    public static void render(String value, Transform onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Transform onTextLayout, MutableInteractionSource interactionSource,
            Brush cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        int realDefaults = (defaults & 0xF) | 0x10 | ((defaults & ~0xF) << 1);
        BasicTextFieldKt.BasicTextField(value, text -> {
            onValueChange.apply(text);
            return Unit.INSTANCE;
        }, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, layout -> {
                    onTextLayout.apply(layout);
                    return Unit.INSTANCE;
                }, interactionSource, cursorBrush, decorationBox, composer, changed & 1, 0, realDefaults);
    }
}
