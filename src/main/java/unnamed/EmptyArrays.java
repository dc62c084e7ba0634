package unnamed;

/** Holder: androidx.collection's shared empty long array. */
public final class EmptyArrays {
    private EmptyArrays() {}

    public static final long[] EMPTY_LONGS = androidx.collection.internal.ContainerHelpersKt.EMPTY_LONGS;

    public static final byte[] BYTES = new byte[0];
}
