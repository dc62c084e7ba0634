/*
 * Provides two shared Color2 constants, success and caution, created once in the static
 * initializer when the class is first used; the other Color2 values built there are not stored.
 */
package unnamed;

public abstract class ColorPalette2 {

    public static final Color2 success;
    public static final Color2 caution;

    static {
        new Color2(0.20f, 0.00f, 0.00f, 1.00f);
        new Color2(0.30f, 0.00f, 0.80f, 0.15f);
        success = new Color2(0.05f, 0.70f, 0.10f, 1.00f);
        new Color2(0.40f, 0.00f, 0.20f, 1.00f);
        new Color2(0.40f, 0.00f, 1.00f, 1.00f);
        new Color2(0.00f, 0.00f, 0.20f, 1.00f);
        new Color2(0.00f, 0.00f, 1.00f, 1.00f);
        caution = new Color2(0.20f, 0.00f, 0.00f, 1.00f);
        new Color2(0.30f, 0.00f, 1.00f, 1.00f);
        new Color2(0.00f, 0.00f, 0.00f, 1.00f);
    }
}
