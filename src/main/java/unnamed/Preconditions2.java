package unnamed;

/**
 * The array builder checks the serializer copies call.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    // Room for one more element.
    public static void ensureCapacity(ArrayBuilder builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }

    public static void checkNotNull(Object value) {
        value.getClass();
    }
}
