package unnamed;

/**
 * Makes room in an array builder for one more element (kotlinx.serialization's
 * PrimitiveArrayBuilder.ensureCapacity$default).
 */
public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    public static void ensureCapacity(ArrayBuilder builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }
}
