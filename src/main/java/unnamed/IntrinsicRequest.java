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
     * that maximum when bounded (else Compose's large dimension). The placeable places nothing (qy0's step).
     */
    @Override
    public DrawParams measure(long constraints) {
        return qy0.measureIntrinsic(measurable, size == IntrinsicSize.Max, dimension == IntrinsicDimension.Width, constraints);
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
}
