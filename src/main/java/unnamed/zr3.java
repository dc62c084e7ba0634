package unnamed;

/** Compose's IntrinsicMinMax under its R8 name: whether an intrinsic query asks for the min or the max. */
public enum zr3 {
    Min,
    Max
}
