package unnamed;

/** Compose's DpRect (edges in dp) as the tab row's indicator policy builds one per tab for the indicator content. */
public final class DpBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DpBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
