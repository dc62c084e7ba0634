package unnamed;

import java.util.Map;

/** Compose's MeasureScope: a density, the layout direction, and layout(...) making the MeasureResult. */
public interface MeasureContext extends DensityProvider {
    LayoutDirection getLayoutDirection();

    MeasureResult layout(int width, int height, Map alignmentLines, Transform placementBlock, Transform rulersBlock);

    /** isLookingAhead under the name the animated-content size node calls. */
    default boolean isForward() {
        return isLookingAhead();
    }

    /** layout(...) with no rulers. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Transform placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, null);
    }
}
