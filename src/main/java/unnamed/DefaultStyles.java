/*
 * Provides one shared StyleSpec built on the base style defaults.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final StyleSpec defaultStyle = new StyleSpec(15, 0, StyleDefaults.base);
}
