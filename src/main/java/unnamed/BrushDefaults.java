package unnamed;

/** The unspecified border shape BorderDrawModifier replaces with its fallback (a sentinel). */
public final class BrushDefaults {
    public static final Theme UNSPECIFIED = new Theme() {
    };

    private BrushDefaults() {
    }
}
