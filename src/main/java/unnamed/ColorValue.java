package unnamed;

/**
 * Holds one packed int color; the no-argument constructor uses 0xFFFFFF00.
 */
public final class ColorValue extends ColorBase {
    public final int color;

    public ColorValue() {
        this(0xFFFFFF00);
    }

    public ColorValue(int color) {
        this.color = color;
    }

    public static final int stable = 0;
}
