/*
 * Holds fixed color roles and a default size of 40 for a component; the default content role is
 * the same role as the on-surface token.
 */
package unnamed;

public abstract class ComponentTokens {
    static {
        ThemePalette palette = ThemePalettes.DEFAULT;
    }

    public static final ColorRole primaryToken = ColorRole.Primary;
    public static final ColorRole onSurfaceToken = ColorRole.OnSurface;
    public static final ColorRole onPrimaryToken = ColorRole.OnPrimary;
    public static final float defaultSize = 40.0f;
    public static final ColorRole defaultContentToken = onSurfaceToken;
    public static final ColorRole onSurfaceVariantToken = ColorRole.OnSurfaceVariant;
}
