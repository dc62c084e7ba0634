/*
 * Pairs a density source with a fixed layout direction so measuring code gets both from one
 * object. Each unit conversion and density query is forwarded unchanged to the wrapped provider.
 * Only getLayoutDirection answers from its own field, and layout checks the size before building a
 * result that keeps the alignment lines and placement block.
 */
package unnamed;

import java.util.Map;

public final class DensityDelegate implements MeasureContext, DensityProvider {
    public final DensityProvider density;
     public final LayoutDirection layoutDirection;
     public DensityDelegate(DensityProvider density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
     }

     @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public final float toPxFromInt(int i) {
        return this.density.toPxFromInt(i);
    }

    @Override
    public final float toDpFromFloat(float f) {
        return this.density.toDpFromFloat(f);
    }

    @Override
    public final int roundSpToPx(long j) {
        return this.density.roundSpToPx(j);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.density.toDpFromSp(j);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Transform placementBlock, Transform rulersBlock) {
        // Negative sizes are clamped to zero rather than rejected, so -5 x 10 becomes 0 x 10.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // The mask keeps the top eight bits, so any value above 16777215 fails: 16777216 x 10 is
        // reported, while 16777215 x 10 passes.
        if ((width & -16777216) != 0 || (height & -16777216) != 0) {
            ErrorOnBackendException.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and " + 16777215 + '.');
        }
        return new SizedLayoutResult(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    /**
     * The direction is fixed at construction and is not taken from the wrapped provider.
     */
    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final long toDpSize(long j) {
        return this.density.toDpSize(j);
    }

    @Override
    public final float toDpFromSize(long j) {
        return this.density.toDpFromSize(j);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long toSpSize(float f) {
        return this.density.toSpSize(f);
    }

    @Override
    public final long toSpFromFloat(float f) {
        return this.density.toSpFromFloat(f);
    }

    @Override
    public final long toSizeFromSp(long j) {
        return this.density.toSizeFromSp(j);
    }
}
