/*
 * Holds everything needed to place one element inside a box. When the action is applied to a
 * CanvasOps, it reads the current layout direction and the alignment held in the policy, then
 * hands those, the draw parameters, the measurable and the width and height modes to
 * BoxPlacement.place.
 */
package unnamed;

public final class MeasureAction implements Transform {
    public final DrawParams constraints;
    public final Measurable2 density;
    public final MeasureContext layoutOwner;
    public final int widthMode;
    public final int heightMode;
    public final AlignedPolicy state;

    public MeasureAction(DrawParams drawParams, Measurable2 measurable2, MeasureContext measureContext, int width, int height, AlignedPolicy policy) {
        this.constraints = drawParams;
        this.density = measurable2;
        this.layoutOwner = measureContext;
        this.widthMode = width;
        this.heightMode = height;
        this.state = policy;
    }

    @Override
    public final Object apply(Object obj) {
        CanvasOps canvasOps = (CanvasOps) obj;
        // The direction is read on each call rather than stored, so a direction change on the
        // owner takes effect the next time the action is applied.
        LayoutDir layoutDirection = this.layoutOwner.getLayoutDirection();
        DrawParams drawParams = this.constraints;
        // The alignment is read from the policy at apply time, so changing the policy's alignment
        // changes later placements.
        yy biasAlignment = this.state.alignment;
        BoxPlacement.place(canvasOps, drawParams, this.density, layoutDirection, this.widthMode, this.heightMode, biasAlignment);
        // The action works only through the placement side effect and returns the shared vh6.a
        // value.
        return vh6.a;
    }
}
