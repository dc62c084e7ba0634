package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/** Kotlin stdlib functions under a guessed holder name. */
public final class Checks {

    private Checks() {
    }

    public static List argList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singleArg(Object element) {
        return CollectionsKt.listOf(element);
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
     * HQC's Reed-Solomon syndrome matrices for n1 = 46, 56 and 90 (bcprov's ReedSolomon alpha tables) and
     * its GF(2^8) exponent and logarithm tables (GFCalculator), merged here too; bcprov keeps them
     * package-private.
     */
    public static final int[][] rsMatrix46 = (int[][]) PqcInternals.staticField(PqcInternals.HQC + "ReedSolomon", "alpha128");
    public static final int[][] rsMatrix56 = (int[][]) PqcInternals.staticField(PqcInternals.HQC + "ReedSolomon", "alpha192");
    public static final int[][] rsMatrix90 = (int[][]) PqcInternals.staticField(PqcInternals.HQC + "ReedSolomon", "alpha256");
    public static final int[] gfExp = (int[]) PqcInternals.staticField(PqcInternals.HQC + "GFCalculator", "exp");
    public static final int[] gfLog = (int[]) PqcInternals.staticField(PqcInternals.HQC + "GFCalculator", "log");
}
