package unnamed;

/** Compose's DefaultIntrinsicMeasurable: a measurable asked for one intrinsic size of one dimension. */
public final class IntrinsicRequest implements Measurable2 {
    public final Measurable2 measurable;
    public final IntrinsicSize size;
    public final IntrinsicDimension dimension;
    public final int flags;

    public IntrinsicRequest(Measurable2 measurable, IntrinsicSize size, IntrinsicDimension dimension, int flags) {
        this.measurable = measurable;
        this.size = size;
        this.dimension = dimension;
        this.flags = flags;
    }

    /**
     * The asked intrinsic size of the asked dimension, from the other dimension's maximum; the other side is
     * that maximum when bounded (else unconstrained). The placeable places nothing.
     */
    @Override
    public DrawParams measure(long constraints) {
        if (dimension == IntrinsicDimension.Width) {
            int maxHeight = Constraints.getMaxHeight(constraints);
            int width = size == IntrinsicSize.Max ? measurable.maxIntrinsicWidth(maxHeight) : measurable.minIntrinsicWidth(maxHeight);
            return new EmptyPlaceable(width, maxHeight);
        }
        int maxWidth = Constraints.getMaxWidth(constraints);
        int height = size == IntrinsicSize.Max ? measurable.maxIntrinsicHeight(maxWidth) : measurable.minIntrinsicHeight(maxWidth);
        return new EmptyPlaceable(maxWidth, height);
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

    /** Compose's EmptyPlaceable: a measured size only. */
    static final class EmptyPlaceable extends DrawParams {
        EmptyPlaceable(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        protected void placeAt(long position, float zIndex, Transform layerBlock) {
        }
    }
}
