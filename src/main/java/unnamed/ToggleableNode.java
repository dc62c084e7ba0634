/*
 * Gesture node for a two-state control. The constructor hands onCheckedChange and the initial
 * checked value to the base class through a ClickAction. applySemantics publishes the current
 * checked flag as an On or Off toggle state, together with a toggle autofill value.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleableNode extends GestureRecognizer {
    public boolean checked;
    public Transform onCheckedChange;
    public final ConditionSource semantics;

    public ToggleableNode(boolean checked, InteractionSink interactionSource, boolean enabled, boolean interactive, RoleSpec role, Transform onCheckedChange) {
        // The ClickAction receives checked as a copied boolean, so later writes to the checked
        // field do not change that argument.
        super(interactionSource, null, enabled, interactive, null, role, new ClickAction(onCheckedChange, checked, 1));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.semantics = new ConditionSource(0, this);
    }

    @Override
    public final void applySemantics(DrawScope2 drawScope2) {
        SurfaceDefaults.setToggleState(drawScope2, this.checked ? ToggleState.On : ToggleState.Off);
        SurfaceDefaults.setDataType(drawScope2, SemanticsValues.toggleDataType);
        boolean checked = this.checked;
        SurfaceDefaults.setAutofillValue(drawScope2, new sb(AutofillValue.forToggle(checked)));
        SurfaceDefaults.setAutofillHandler(drawScope2, new AutofillToggleAction(drawScope2, 1));
    }
}
