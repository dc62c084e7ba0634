package unnamed;

/**
 * Compose's ColorSpace: the base of the colour spaces, with its colour model (packed), id and name,
 * and the members the copies override.
 */
public abstract class ColorSpace2 {
    public final long model;
    public final int id;
    public final String name;

    public ColorSpace2(long model, int id, String name) {
        this.model = model;
        this.id = id;
        this.name = name;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    /** toXy: x and y of the given components, packed as two floats. */
    public abstract long toPackedXy(float v0, float v1, float v2);

    /** toZ: z of the given components. */
    public abstract float computeZ(float v0, float v1, float v2);

    /** xyzaToColor: the colour of the XYZ values and alpha, in [destination]. */
    public abstract long convertTo(float x, float y, float z, float a, ColorSpace2 destination);
}
