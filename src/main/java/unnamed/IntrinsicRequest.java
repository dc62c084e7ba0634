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
}
