package unnamed;

/** Compose's IntRect as the dropdown menu's position provider reads it: the anchor's and the menu's bounds. */
public final class AnchorRect implements IndexSource {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public AnchorRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    /** The centre as an IntOffset: x in the high 32 bits, y in the low. */
    public long getCenter() {
        return ((long) (left + getWidth() / 2) << 32) | ((top + getHeight() / 2) & 0xffffffffL);
    }
}
