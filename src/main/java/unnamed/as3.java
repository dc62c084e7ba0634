package unnamed;

/** Compose's IntrinsicWidthHeight under its R8 name: which dimension an intrinsic query asks for. */
public enum as3 {
    Width,
    Height
}
