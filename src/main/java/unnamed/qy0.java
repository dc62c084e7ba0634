package unnamed;

/**
 * Compose's DefaultIntrinsicMeasurable under its R8 name (an R8-merged class; kind 2 is this use):
 * the measurable an intrinsic query wraps, with the extent and dimension queried.
 */
public final class qy0 implements n93 {
    /** Compose's LargeDimension: the size given to an unbounded side. */
    private static final int LARGE_DIMENSION = (1 << 15) - 1;

    public final n93 measurable;
    public final zr3 extent;
    public final as3 dimension;
    public final int kind;

    public qy0(n93 measurable, zr3 extent, as3 dimension, int kind) {
        this.measurable = measurable;
        this.extent = extent;
        this.dimension = dimension;
        this.kind = kind;
    }

    /** A placeable of the queried intrinsic size across, and the bounded constraint (or a large size) along. */
    @Override
    public DrawParams measure(long constraints) {
        return measureIntrinsic(measurable, extent == zr3.Max, dimension == as3.Width, constraints);
    }

    /** The measure step, shared with IntrinsicRequest (the same Compose class under the other type names). */
    static DrawParams measureIntrinsic(Measurable2 measurable, boolean max, boolean acrossWidth, long constraints) {
        int width;
        int height;
        if (acrossWidth) {
            int maxHeight = Constraints.getMaxHeight(constraints);
            width = max ? measurable.maxIntrinsicWidth(maxHeight) : measurable.minIntrinsicWidth(maxHeight);
            height = maxHeight != Integer.MAX_VALUE ? maxHeight : LARGE_DIMENSION;
        } else {
            int maxWidth = Constraints.getMaxWidth(constraints);
            height = max ? measurable.maxIntrinsicHeight(maxWidth) : measurable.minIntrinsicHeight(maxWidth);
            width = maxWidth != Integer.MAX_VALUE ? maxWidth : LARGE_DIMENSION;
        }
        return new FixedSize(width, height);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    /** Compose's FixedSizeIntrinsicsPlaceable: a size only; placing it does nothing. */
    private static final class FixedSize extends DrawParams {
        FixedSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        protected void placeAt(long position, float zIndex, Transform layerBlock) {
        }
    }
}
