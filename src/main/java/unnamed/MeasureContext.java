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

    /** roundToPx under the name the inset layouts (ComposeLambdas ids 0, 1) call. */
    default int toPixels(float dp) {
        return roundToPx(dp);
    }

    /** layout(...) under the name the inset layouts call. */
    default MeasureResult placeLayout(int width, int height, Map alignmentLines, Transform placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, null);
    }

    /** layout(...) with a rulers block (MeasureScope.layout's rulers), R8's two-argument lambda run on the ruler scope. */
    default MeasureResult placeLayoutWithLines(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function2 rulersBlock, Transform placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, scope -> rulersBlock.invoke(scope, null));
    }
}
