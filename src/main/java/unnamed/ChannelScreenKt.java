/*
 * Holds the channel screen's shared text styles and two composables: a box filled with a gradient
 * from the palette's border color to transparent, and a text label whose style switches between
 * the default and selected styles. Both composables follow the restartable group protocol: they
 * compare their inputs to decide whether to skip the body, then register a restart block when the
 * group ends.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ChannelScreenKt {
    public static final TextStyle DefaultTextStyle = q86.a(TextStyles.ChannelTitle.getStyle(), 0L, fh2.z(13), null, null, 0L,
            fh2.z(16), null, null, 16646141);
    /**
     * Must stay below DefaultTextStyle: static fields initialize in declaration order, and this
     * style is built from it.
     */
    public static final TextStyle SelectedTextStyle = q86.a(ChannelScreenKt.DefaultTextStyle, 0L, fh2.z(12), null, null, 0L,
            fh2.z(15), null, null, 16646141);

    public static final void GradientBox(int changed, Composer composer) {
        composer.startRestartGroup(-2092370506);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // The gradient runs from the consumed palette's border color at index 0 to ef0.f at
            // index 1.
            ef0[] gradientColors = new ef0[2];
            long border = ((AppColors) composer.consume(SurfacePalette.brush)).border;
            Modifier boxModifier = hi5.g(we2.r0(hi5.e(sh3.a, 1.0F), 9.0F, 8.0F), 1.0F);
            gradientColors[0] = new ef0(border);
            long transparent = ef0.f;
            gradientColors[1] = new ef0(transparent);
            n10.a(pa.x(boxModifier, n76.j(og2.b0(gradientColors))), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart block is kept only when the composer returns a scope, and it is rerun with
        // the same changed flags.
        if (scope != null) {
            scope.updateScope(new OperationDispatcher(changed, 7));
        }
    }

    public static final void SelectableLabel(String text, long color, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1100426101);
        int dirty;
        // Each parameter has a bit pair: text 0x6, color 0x30, modifier 0x180. When the caller
        // left a pair zero, the composer is asked, and the higher bit means changed while the
        // lower means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus each parameter's unchanged bit. A result of 146, as with dirty
        // 0x92, means all three were unchanged, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int textBits = dirty & 0xe;
            boolean textChanged = textBits == 4;
            Object rememberedValue = composer.rememberedValue();
            Object empty = qj0.a;
            // New text resets the remembered flag to false, so the label goes back to
            // DefaultTextStyle.
            if (textChanged || rememberedValue == empty) {
                rememberedValue = vl2.a0(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState useSelectedStyle = (MutableState) rememberedValue;
            TextStyle style = ((Boolean) useSelectedStyle.getValue()).booleanValue() ? SelectedTextStyle : ChannelScreenKt.DefaultTextStyle;
            boolean stateChanged = composer.changed(useSelectedStyle);
            Object layoutHandler = composer.rememberedValue();
            if (stateChanged || layoutHandler == empty) {
                layoutHandler = new StateUpdater(useSelectedStyle, 13);
                composer.updateRememberedValue(layoutHandler);
            }
            // The flags are reordered to the callee's argument order. Modifier bits 0x380 shift
            // down to 0x70, color bits 0x70 shift up to 0x380, and the text bits stay in place.
            y76.b(text, modifier, color, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, (dx1) layoutHandler, style, composer,
                    dirty >> 3 & 0x70 | textBits | dirty << 3 & 0x380, 24960, 45048);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableLabelUpdate(text, color, modifier, changed));
        }
    }


    /** The channel screen's row content composable (ResourceTextLambda case 25 draws it): its body is not in the tree. */
    public static void rowContent(int changed, Composer composer) {
        // Throws before any group is opened, so no composer call is left unbalanced.
        throw new UnsupportedOperationException("ChannelScreenKt.rowContent: the row content composable is not in the tree");
    }
}
