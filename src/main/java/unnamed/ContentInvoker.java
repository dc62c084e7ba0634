/*
 * Adapts stored entry arguments to a two-argument composable callback: invoke takes the Composer
 * and a boxed Integer, ignores the integer's value, and forwards text, modifier, style, enabled
 * and both flag ints to a PolyNoiseSampler renderer. kind picks the renderer: the constructor with
 * the boolean second sets 1, the other sets 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {

    /**
     * 0 selects renderEntry; any other value selects renderCompactEntry.
     */
    public final int kind;
    public final String text;
    public final ActionCompletion modifier;
    public final Modifier style;
    public final boolean enabled;
    public final int flags;
    public final int changedBits;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = this.flags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier styleModifier = this.style;
                // Bit 0 is forced into flags before spreadBits in both branches; changedBits
                // passes through unchanged.
                PolyNoiseSampler.renderEntry(AppUtils2.spreadBits(i2 | 1), this.changedBits, this.modifier, composer, styleModifier, this.text, this.enabled);
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Modifier styleModifier2 = this.style;
                PolyNoiseSampler.renderCompactEntry(AppUtils2.spreadBits(i2 | 1), this.changedBits, this.modifier, composer2, styleModifier2, this.text, this.enabled);
                return unitValue;
        }
    }

    public ContentInvoker(String str, boolean z, ActionCompletion str2, Modifier onClick, int i, int i2) {
        this.kind = 1;
        this.text = str;
        this.enabled = z;
        modifier = str2;
        style = onClick;
        flags = i;
        changedBits = i2;
    }

    public ContentInvoker(String str, ActionCompletion str2, Modifier onClick, boolean z, int i, int i2) {
        this.kind = 0;
        text = str;
        modifier = str2;
        style = onClick;
        enabled = z;
        flags = i;
        changedBits = i2;
    }
}
