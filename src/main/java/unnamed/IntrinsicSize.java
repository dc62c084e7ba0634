package unnamed;

/** Which intrinsic size is asked: the min or the max. */
public enum IntrinsicSize {
    Min,
    Max
}
