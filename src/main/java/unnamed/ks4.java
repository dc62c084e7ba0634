package unnamed;

/** Compose's geometry Rect under its R8 name: left, top, right, bottom. */
public final class ks4 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ks4(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
