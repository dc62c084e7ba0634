package unnamed;

/**
 * Compose's Rect (float edges), handed through unchanged (TaskRunnable case 9), compared by its edges
 * (the semantics sort) and moved by an offset (the focus key node's bring-into-view).
 */
public final class Rect2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rectangle moved by a packed Offset (x in the high, y in the low 32 bits). */
    public Rect2 translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Rect2(left + dx, top + dy, right + dx, bottom + dy);
    }
}
