package unnamed;

/** Coil's Size: the target width and height in px; DEFAULT is the image's own size. */
public final class TargetSize {
    public static final TargetSize DEFAULT = new TargetSize(Integer.MIN_VALUE, Integer.MIN_VALUE);

    /** A side in px, or Integer.MIN_VALUE where it is undefined. */
    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
