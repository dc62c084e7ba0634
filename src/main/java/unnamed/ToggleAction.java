/*
 * Applies a boolean to a UI scope chosen by kind, always returning UnitValue.INSTANCE. Kind 0
 * marks a DrawScope2 toggled, and kind 1 sets a MeasureScope2's alpha to 1.0 when true and 0.8
 * when false. Any other kind marks the scope toggled and sets role 4.
 */
package unnamed;

public final class ToggleAction implements Transform {
    public final int kind;
    public final boolean value;

    public ToggleAction(boolean z, int i) {
        this.kind = i;
        this.value = z;
    }

    @Override // unnamed.Transform
    public final Object apply(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean z = this.value;
        switch (i) {
            case 0:
                SurfaceDefaults.setToggled((DrawScope2) obj, z);
                return unit;
            case 1:
                ((MeasureScope2) obj).setAlpha(!z ? 0.8f : 1.0f);
                return unit;
            default: {
                DrawScope2 scope = (DrawScope2) obj;
                SurfaceDefaults.setToggled(scope, z);
                SurfaceDefaults.setRole(scope, 4);
                return unit;
            }
        }
    }
}
