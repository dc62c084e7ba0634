package unnamed;

/** Compose's MeasureResult under its R8 name: d() is its height, g() its width. */
public interface s93 {
    int d();

    int g();

    /** Places the children measured for this result. */
    void placeChildren();
}
