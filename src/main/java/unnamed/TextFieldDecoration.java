/*
 * Builds one outlined decoration box by calling TextFieldImplKt.CommonDecorationBox with
 * TextFieldType.Outlined and the caller's arguments. Only colors is transformed, through
 * AppUtilsLibraryTypesKt.toTextFieldColors; the composer and both change masks pass through
 * untouched.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3's CommonDecorationBox for an outlined text field (no prefix, suffix or supporting text), as jn2.a hands on to it. */
public final class TextFieldDecoration {
    private TextFieldDecoration() {
    }

    public static void outlined(String text, Function2 innerTextField, TextFieldLabelPosition labelPosition, Function3 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, boolean enabled,
            boolean isError, InteractionSource interactionSource, PaddingValues contentPadding, w56 colors, Function2 container,
            Composer composer, int changed, int changed1) {
        // The call is positional. The three nulls sit between trailingIcon and singleLine, so
        // moving or dropping one would shift every later argument into the wrong slot.
        TextFieldImplKt.CommonDecorationBox(TextFieldType.Outlined, text, innerTextField, labelPosition, label, placeholder,
                leadingIcon, trailingIcon, null, null, null, singleLine, enabled, isError, interactionSource, contentPadding,
                AppUtilsLibraryTypesKt.toTextFieldColors(colors), container, composer, changed, changed1);
    }
}
