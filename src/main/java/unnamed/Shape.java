package unnamed;

/**
 * Compose's Stroke (a DrawStyle) as the draw copies name it: width, miter, cap and join, with its defaults
 * mask (a set bit takes the default: miter 4, cap Butt (0), join Miter (0)).
 */
public final class Shape {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Shape(float width, float miter, int cap, int join, int defaults) {
        this.width = (defaults & 1) != 0 ? 0.0f : width;
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
