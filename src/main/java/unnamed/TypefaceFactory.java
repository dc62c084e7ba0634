package unnamed;

/** androidx.core's TypefaceCompat: the implementation for this API level. */
public final class TypefaceFactory {
    public static final TypefaceBuilder instance = new TypefaceBuilder();

    private TypefaceFactory() {
    }
}
