package unnamed;

/** Which intrinsic dimension is asked: the width or the height. */
public enum IntrinsicDimension {
    Width,
    Height
}
