/*
 * A composable node that attaches actions under DeviceHelper.typeTag22: a MultiCaseAction(8) when
 * it starts, and an AutofillToggleAction bound to the draw scope when its view is created.
 */
package unnamed;

public final class PreferenceFragment extends ComposableNode implements SemanticsSource {
    public MultiCaseAction adapter;

    @Override
    public final void onStart() {
        AppUtils.attachAction(this, DeviceHelper.typeTag22, new MultiCaseAction(8));
    }

    @Override
    public final void onViewCreated(DrawScope2 drawScope2) {
        AppUtils.attachAction(this, DeviceHelper.typeTag22, new AutofillToggleAction(drawScope2, 0));
        // Throws NullPointerException if adapter has not been set, though only after the action is
        // already attached.
        this.adapter.getClass();
    }
}
