/*
 * Reads a density, a font scale and a large-screen flag.
 */
package unnamed;

public interface DisplayMetrics {
    public float getDensity();

    public float getFontScale();

    public boolean isLargeScreen();
}
