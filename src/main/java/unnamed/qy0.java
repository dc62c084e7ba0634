package unnamed;

/**
 * Compose's DefaultIntrinsicMeasurable under its R8 name (an R8-merged class; kind 2 is this use):
 * the measurable an intrinsic query wraps, with the extent and dimension queried.
 */
public final class qy0 implements n93 {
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
}
