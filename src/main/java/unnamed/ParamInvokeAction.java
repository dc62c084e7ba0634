/*
 * A two-argument callback that calls NumericHelpers.BadgeChip with the captured label, modifier,
 * enabled and selected flags and count. The Composer is passed in as the first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ParamInvokeAction implements BinaryCallback {
    public final String getLabel;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;
    public final int getCount;

    public ParamInvokeAction(String label, Modifier modifier, boolean enabled, boolean selected, int changed, int count) {
        this.getLabel = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.getCount = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // obj2 must be a non-null Integer, but its value is ignored. Bit 0 of changed is forced on
        // before spreading, so 4 becomes 5, and the result of spreadBits is passed as BadgeChip's
        // flags.
        int spreadBits = AppUtils2.spreadBits(this.changed | 1);
        NumericHelpers.BadgeChip(this.getLabel, this.modifier, this.enabled, this.selected, (Composer) obj, spreadBits, this.getCount);
        return UnitValue.INSTANCE;
    }
}
