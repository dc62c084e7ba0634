/*
 * Holds one shared ColorPair: a color and that color at 40% alpha.
 */
package unnamed;

public abstract class ColorPalettes {
    public static final ColorPair palette;

    static {
        long color = ColorFactory.fromArgb(4282550004L);
        palette = new ColorPair(color, Color.withAlpha(0.4f, color));
    }
}
