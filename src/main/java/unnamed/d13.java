package unnamed;

/** Compose's IntrinsicMeasureScope under its R8 name: the layout direction its intrinsics are asked in. */
public interface d13 {
    tq2 getLayoutDirection();
}
