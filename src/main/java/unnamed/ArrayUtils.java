package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

/** Holder: kotlin.collections array functions under their R8 names. */
public final class ArrayUtils {
    public static byte[] copyRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Object[] copyOfRange(Object[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static void fill(long[] array, long value) {
        java.util.Arrays.fill(array, value);
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return java.util.Arrays.copyOfRange(array, from, to);
    }

    /** kotlin.collections copyInto: src[startIndex, endIndex) to dest from destinationOffset. */
    public static void arraycopy(int destinationOffset, int startIndex, int endIndex, long[] src, long[] dest) {
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
    }

    /** kotlin.collections listOfNotNull(vararg): the array's non-null elements. */
    public static List withoutNulls(Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }

    /** kotlin.collections copyInto (LongSparseArray's R8 name for the long overload). */
    public static void copyLongRange(int destinationOffset, int startIndex, int endIndex, long[] src, long[] dest) {
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
    }

    /** kotlin.collections copyInto for object arrays (LongSparseArray's R8 name). */
    public static void copyObjectRange(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dest) {
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
    }

    /** kotlin.collections copyInto for int arrays (CompactHashSet's R8 name). */
    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] src, int[] dest) {
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
    }

    /** kotlin.collections copyInto for object arrays (CompactHashSet's R8 name). */
    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dest) {
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
    }

    /** copyInto$default with destinationOffset and startIndex left at 0 (mask 6): src[0, endIndex) to dest. */
    public static void copyIntsDefault(int destinationOffset, int endIndex, int mask, int[] src, int[] dest) {
        System.arraycopy(src, 0, dest, 0, endIndex);
    }

    /** copyInto$default with destinationOffset and startIndex left at 0 (mask 6): src[0, endIndex) to dest. */
    public static void copyObjectsDefault(int destinationOffset, int endIndex, int mask, Object[] src, Object[] dest) {
        System.arraycopy(src, 0, dest, 0, endIndex);
    }

    /** kotlin.collections copyOfRange for object arrays: array[from, to). */
    public static Object[] copyRange(Object[] array, int from, int to) {
        return java.util.Arrays.copyOfRange(array, from, to);
    }

    /** kotlin.collections copyInto for object arrays (the persistent vectors' R8 names). */
    public static void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dest) {
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
    }

    public static void copyRangeTo(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dest) {
        System.arraycopy(src, startIndex, dest, destinationOffset, endIndex - startIndex);
    }

    /** kotlin.collections indexOf for object arrays: the first index of element (equals, null too), or -1. */
    public static int indexOf(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    /** kotlin.collections fill for object arrays over [fromIndex, toIndex), arguments in the order HpackHeaderTable passes them. */
    public static void fill(int fromIndex, int toIndex, Object element, Object[] array) {
        java.util.Arrays.fill(array, fromIndex, toIndex, element);
    }

    /** kotlin's filterNotNull. */
    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
