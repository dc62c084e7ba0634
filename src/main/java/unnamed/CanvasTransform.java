package unnamed;

/** Compose's DrawTransform as StateAction kind 0 uses it: translate, and rotate about a packed pivot. */
public interface CanvasTransform {
    void translate(float left, float top);

    void rotate(float degrees, long pivot);
}
