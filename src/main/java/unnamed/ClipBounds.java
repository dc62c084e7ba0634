package unnamed;

/** Compose's IntRect (R8 name): a clip rectangle in whole pixels. */
public final class ClipBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ClipBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
