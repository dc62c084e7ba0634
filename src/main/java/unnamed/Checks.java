package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/** Kotlin stdlib functions under a guessed holder name. */
public final class Checks {

    private Checks() {
    }

    /** Compares two snapshot ids (their order as longs). */
    public static int compareIds(long a, long b) {
        return Long.compare(a, b);
    }

    public static List argList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singleArg(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The provider's stored password (ProviderSyncer), null when none is stored. */
    public static String credentials(android.content.Context context, String providerId) {
        return SecretStorage.password(context, providerId);
    }

    /** Kotlin's lateinit check: the property named is read before it was set. */
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean equalValues(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean sameFile(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** BouncyCastle's NullPointerException throw for a missing argument (crypto copies). */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** The same throw under the name ContextWrapper2's NTRU roles call. */
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /** BouncyCastle's IllegalStateException throw for an engine used before init (crypto copies). */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** BouncyCastle's IllegalArgumentException throw for a wrongly sized argument (crypto copies). */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's require(...) failing with [message]. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static boolean sameText(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** media3's Assertions.checkState, merged here too. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * HQC's GF(2^8) exponent and logarithm tables (modulo x^8 + x^4 + x^3 + x^2 + 1; bcprov's GFCalculator) and its
     * Reed-Solomon syndrome matrices for n1 = 46, 56 and 90 (bcprov's ReedSolomon alpha tables: row i, column j
     * holds alpha^((i + 1)(j + 1))), merged here too.
     */
    public static final int[] gfExp = new int[258];
    public static final int[] gfLog = new int[256];

    static {
        int x = 1;
        for (int i = 0; i < gfExp.length; i++) {
            gfExp[i] = x;
            if (i < 255) {
                gfLog[x] = i;
            }
            x <<= 1;
            if ((x & 0x100) != 0) {
                x ^= 0x11D;
            }
        }
    }

    public static final int[][] rsMatrix46 = syndromeMatrix(30, 45);
    public static final int[][] rsMatrix56 = syndromeMatrix(32, 55);
    public static final int[][] rsMatrix90 = syndromeMatrix(58, 89);

    private static int[][] syndromeMatrix(int rows, int columns) {
        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                matrix[i][j] = gfExp[(i + 1) * (j + 1) % 255];
            }
        }
        return matrix;
    }

    /** kotlin's List.lastIndex: the index of the last element, -1 when empty. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** The one SQL argument of a query, as a list (singleArg under the name ProviderQuery calls). */
    public static List argsOf(Object element) {
        return singleArg(element);
    }

    /** kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement), as the trackpad logic (BoundsEmitter) keeps its deltas. */
    public static PanChannel createChannel(int capacity, int defaults, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        return new PanChannel(og2.c(capacity, defaults, onUndeliveredElement));
    }

    /** Whether the variant is the one playing (the stream info sheet's list). */
    public static boolean matches(Object entry, Object selected) {
        return entry != null && entry.equals(selected);
    }

    /** kotlin's throwIndexOverflow (an index past Integer.MAX_VALUE in forEachIndexed). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** kotlin's buildSet's builder. */
    public static OrderedSet newOrderedSet() {
        return new OrderedSet();
    }

    /** kotlin's buildSet's build(): the set the builder filled. */
    public static OrderedSet toOrderedSet(OrderedSet builder) {
        return builder;
    }

    /** kotlin's listOf(vararg). */
    public static java.util.List toList(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** Compose's requirePrecondition failing with [message] (Constraints.fixed's size check, ContentLambda kind 7). */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
