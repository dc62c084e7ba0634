package unnamed;

import kotlin.Unit;

/** The placement block that places nothing (an R8 lambda singleton; ViewMeasurePolicy with no child view). */
public final class EmptyPlacementBlock implements Transform {
    public final int kind;

    public EmptyPlacementBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object placementScope) {
        return Unit.INSTANCE;
    }
}
