/*
 * Wraps a one-argument function reference that passes a TransformHolder's float array to the
 * owner's current LayoutNode for in-place transformation; it does nothing when there is no node or
 * the node is not attached, and it returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;

public final class LocalToScreenFunction extends FunctionReferenceBase implements Transform {
    public final ViewState owner;

    public LocalToScreenFunction(ViewState viewState) {
        super(1, CoroutineUtils.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.owner = viewState;
    }

    @Override // unnamed.Transform
    public final Object apply(Object obj) {
        // The array is changed in place, so callers read the result from the same holder.
        float[] matrix = ((TransformHolder) obj).a;
        LayoutNode layoutNode = (LayoutNode) this.owner.layoutState.getValue();
        if (layoutNode != null) {
            LayoutNode layoutNode2 = layoutNode.isAttached() ? layoutNode : null;
            if (layoutNode2 != null) {
                layoutNode2.transformPoints(matrix);
            }
        }
        return Unit.INSTANCE;
    }
}
