package unnamed;

/** Coil's Dimension.toPx. */
public final class Dimensions {
    private Dimensions() {
    }

    /** The side in px; an undefined side is the smallest (FILL) or largest (FIT) int. */
    public static int toPx(int side, ScaleMode scale) {
        if (side != Integer.MIN_VALUE) {
            return side;
        }
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
