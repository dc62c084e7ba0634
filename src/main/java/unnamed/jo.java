package unnamed;

import java.util.List;

/** Holder (R8 name): kotlin.collections array functions. */
public final class jo {
    private jo() {}

    /** listOfNotNull(vararg): the non-null elements in order. */
    public static List j1(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    /** copyOfRange(from, to). */
    public static byte[] e1(byte[] array, int from, int to) {
        return java.util.Arrays.copyOfRange(array, from, to);
    }

    /** a + b. */
    public static byte[] o1(byte[] a, byte[] b) {
        byte[] result = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /** Whether [array] holds [value]. */
    public static boolean U0(int value, int[] array) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /** copyInto(destination, destinationOffset, 0, endIndex) (startIndex defaulted; the persistent map's buffers). */
    public static void c1(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        System.arraycopy(source, 0, destination, destinationOffset, endIndex);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static void Z0(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
