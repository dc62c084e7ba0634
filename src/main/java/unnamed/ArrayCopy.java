package unnamed;

/** Holder: kotlin's copyInto(destination, destinationOffset, startIndex, endIndex) on object arrays. */
public final class ArrayCopy {
    private ArrayCopy() {}

    public static void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
