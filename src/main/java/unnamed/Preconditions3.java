package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw after an exhaustive when over a sealed type. */
public final class Preconditions3 {
    /** bcprov's InvalidCipherTextException (checked), thrown from a wrap engine's unwrap. */
    /** The registrar's constraints check for a GOST 3410 key over the modulus p (its bit length). */
    public static void checkModulus(java.math.BigInteger p) {
        org.bouncycastle.crypto.CryptoServicesRegistrar.checkConstraints(new org.bouncycastle.crypto.constraints.DefaultServiceProperties("GOST3410", p.bitLength(), null, org.bouncycastle.crypto.CryptoServicePurpose.ANY));
    }

    public static void invalidData(String message) {
        Preconditions3.<RuntimeException>sneakyThrow(new InvalidCipherException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Preconditions3() {
    }


    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }


    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** noWhenBranchMatched under its R8 name. */
    public static void b() {
        throw new NoWhenBranchMatchedException();
    }


    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }


    /** kotlin's require(...) failing with [message]. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }


    /** BouncyCastle's IllegalArgumentException throw (crypto copies). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }


    /** BouncyCastle's NullPointerException throw for a missing argument (crypto copies). */
    public static void throwNullArgument(String message) {
        throw new NullPointerException(message);
    }


    /** An ASN.1 definite-length object ended early: [remaining] of [length] bytes missing. */
    public static void truncated(int length, int remaining) throws java.io.EOFException {
        throw new java.io.EOFException("DEF length " + length + " object truncated by " + remaining);
    }


    /** bctls' IllegalArgumentException throw (crypto copies). */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }


    /** bctls' NullPointerException throw (crypto copies). */
    public static void rejectNull(String message) {
        throw new NullPointerException(message);
    }


    /** BouncyCastle's IllegalArgumentException throw (EC parameter copies). */
    /** A RuntimeException with the message (BouncyCastle's "not done yet"). */
    public static void i(String message) {
        throw new RuntimeException(message);
    }

    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    /** BouncyCastle's unreachable-size failure: a RuntimeException. */
    public static void report(String message) {
        throw new RuntimeException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }


    /** kotlin's require(...) failing with [message]. */
    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's error(message): an IllegalStateException (WorkManager's network-request constraint controller). */
    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    /** OkHttp's require(...) failing with [message] (library copies). */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** okio's require(...) failing with [message] (library copies). */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Guava's checkState failing with [message] (library copies). */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Guava's checkNotNull failing with [message] (library copies). */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** kotlin's check(...) failing with [message] (library copies). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noBranchMatched() {
        throw new IllegalStateException("no branch matched");
    }

    /** kotlin's checkNotNull(...) failing with [message]. */
    public static void failNull(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's require(...) failing with [message] (kotlinx.coroutines' delayed task). */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's NoWhenBranchMatchedException after an exhaustive when over an enum. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** A key parser's stream that ended early. */
    public static void failEndOfStream() throws java.io.EOFException {
        throw new java.io.EOFException();
    }

    /** kotlin's ConcurrentModificationException, as the array collections throw it. */
    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** An IllegalStateException with the message. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
