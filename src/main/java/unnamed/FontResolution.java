package unnamed;

/**
 * Compose's TypefaceResult: the typeface a font request resolved to ({@link Immutable}), or one still loading, whose
 * value is the fallback until it is done.
 */
public abstract class FontResolution {
    public final Object value;

    protected FontResolution(Object value) {
        this.value = value;
    }

    /** A typeface resolved for good. */
    public static final class Immutable extends FontResolution {
        public Immutable(Object value) {
            super(value);
        }
    }
}
