/*
 * Holds the arguments of one ActionChip call and replays that call with whatever Composer it is
 * invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambda2 implements Lambda2 {
    public final boolean $checked;
    public final bx1 $colors;
    public final boolean $enabled;
    public final String $label;
    public final ComposableLambda $shape;
    public final int $$changed;
    public final int $$default;

    public ComposeLambda2(String str, boolean z, boolean z2, bx1 actionCompletion, ComposableLambda column, int i, int i2) {
        this.$label = str;
        this.$enabled = z;
        this.$checked = z2;
        this.$colors = actionCompletion;
        this.$shape = column;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored changed flags is forced on before spreadBits, and the
        // result becomes the changed argument.
        int changedFlags = AppUtils2.spreadBits(this.$$changed | 1);
        // The default mask is passed on as stored; only the changed flags are rewritten.
        MediaScreens.ActionChip(this.$label, this.$enabled, this.$checked, this.$colors, this.$shape, composer, changedFlags, this.$$default);
        return UnitValue.INSTANCE;
    }
}
