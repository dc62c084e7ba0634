package unnamed;

/** Holder: androidx.collection's shared empty int array. */
public final class EmptyIntArrays {
    private EmptyIntArrays() {}

    public static final int[] INSTANCE = androidx.collection.internal.ContainerHelpersKt.EMPTY_INTS;
}
