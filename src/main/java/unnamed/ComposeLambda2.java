package unnamed;

/**
 * Re-runs ActionChip with the captured arguments. The second invoke argument is read but ignored.
 */
public final class ComposeLambda2 implements Lambda2 {
    public final boolean $checked;
    public final ActionCompletion $colors;
    public final boolean $enabled;
    public final String $label;
    public final Column $shape;
    public final int $$changed;
    public final int $$default;

    public ComposeLambda2(String str, boolean z, boolean z2, ActionCompletion actionCompletion, Column column, int i, int i2) {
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
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into $$changed forces the lowest flag bit on every re-run before spreadBits.
        // $$default passes through unchanged.
        int changedFlags = AppUtils2.spreadBits(this.$$changed | 1);
        UiUtils.ActionChip(this.$label, this.$enabled, this.$checked, this.$colors, this.$shape, composer, changedFlags, this.$$default);
        return UnitValue.INSTANCE;
    }
}
