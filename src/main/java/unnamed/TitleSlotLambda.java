/*
 * Implements a four-argument composable callback that draws a title's text inside a row. It
 * unpacks a RowScope, the long held in an ef0, a Composer and an int change mask, and fills in the
 * mask bits for each input the Composer reports as changed. It then either renders text from
 * string resource 2131689586 formatted with params.name in the ChannelTitle style, weighted to
 * fill the row, or skips the group. Case 0 and the default branch run identical steps, so caseId
 * does not change the output.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TitleSlotLambda implements tx1 {
    public final int caseId;
    public final Status2 params;
    
    public TitleSlotLambda(final Status2 params, final int caseId) {
        this.caseId = caseId;
        this.params = params;
    }
    
    @Override
    public final Object m(final Object o, final Object o2, final Object o3, final Object o4) {
        final int caseId = this.caseId;
        final kotlin.Unit unit = vh6.a;
        final Modifier modifier = sh3.a;
        final Status2 params = this.params;
        final int n = 16;
        int n2 = 2;
        boolean b = false;
        switch (caseId) {
            default: {
                final RowScope scope = (RowScope)o;
                final long value = ((ef0)o2).a;
                final Composer composer = (Composer)o3;
                int n3 = ((Number)o4).intValue();
                scope.getClass();
                // Bits 0x6 carry the scope's change state; when the caller left them 0, they
                // become 4 if the scope changed and otherwise 2, n2's starting value.
                if ((n3 & 0x6) == 0x0) {
                    if (composer.changed(scope)) {
                        n2 = 4;
                    }
                    n3 |= n2;
                }
                int n4;
                // Bits 0x30 do the same for the long value, giving 32 if it changed and otherwise
                // 16.
                if (((n4 = n3) & 0x30) == 0x0) {
                    if (composer.changed(value)) {
                        n2 = 32;
                    }
                    else {
                        n2 = n;
                    }
                    n4 = (n2 | n3);
                }
                // The first argument is false only when the masked bits equal 0x92 exactly,
                // meaning the scope is marked 2, the value 16, bit 0x80 is set and bit 0 is clear;
                // any other pattern forces drawing.
                if (composer.shouldExecute((n4 & 0x93) != 0x92 ? true : b, n4 & 0x1)) {
                    final String string = jn2.g0(2131689586, new Object[] { params.name }, composer);
                    final TextStyle style = AppTypography.ChannelTitle.style();
                    // Shifting the mask left by 3 and keeping 0x380 moves the value's change bits
                    // into the slot for y76.b's third argument, so 32 becomes 256.
                    y76.b(string, scope.weight(modifier, 1.0f, true), value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, n4 << 3 & 0x380, 0, 131064);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 0: {
                final RowScope scope = (RowScope)o;
                final long value = ((ef0)o2).a;
                final Composer composer = (Composer)o3;
                int n3 = ((Number)o4).intValue();
                scope.getClass();
                if ((n3 & 0x6) == 0x0) {
                    if (composer.changed(scope)) {
                        n2 = 4;
                    }
                    n3 |= n2;
                }
                int n4;
                if (((n4 = n3) & 0x30) == 0x0) {
                    if (composer.changed(value)) {
                        n2 = 32;
                    }
                    else {
                        n2 = n;
                    }
                    n4 = (n2 | n3);
                }
                if (composer.shouldExecute((n4 & 0x93) != 0x92 ? true : b, n4 & 0x1)) {
                    final String string = jn2.g0(2131689586, new Object[] { params.name }, composer);
                    final TextStyle style = AppTypography.ChannelTitle.style();
                    y76.b(string, scope.weight(modifier, 1.0f, true), value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, n4 << 3 & 0x380, 0, 131064);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
