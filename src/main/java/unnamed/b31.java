package unnamed;

/** Compose's Density under its R8 name. */
public interface b31 {
    /** roundToPx of a Dp value. */
    int T(float dp);
}
