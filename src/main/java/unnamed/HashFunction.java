/*
 * Serves two unrelated jobs: xofAbsorb primes the SHAKE-128 digest for the matrix XOF, while the
 * animation methods run one float spec per dimension, taken from anims by index. The no-argument
 * constructor leaves anims null, so the animation methods need the two-argument one.
 */
package unnamed;

/**
 * BouncyCastle's Kyber Symmetric.ShakeSymmetric (R8 name): SHAKE-128 as the matrix XOF, SHAKE-256 as the PRF.
 * R8 merged Compose's VectorizedFloatAnimationSpec into it (kind 20): each dimension animates by its own float spec.
 */
public class HashFunction extends KyberSymmetric {
    public final ShakeXof xofDigest = new ShakeXof(128);
    public final ShakeXof prfDigest = new ShakeXof(256);
    public final int kind;
    public final FrameTimingProvider anims;

    public HashFunction() {
        this(0, null);
    }

    public HashFunction(int kind, FrameTimingProvider anims) {
        this.kind = kind;
        this.anims = anims;
    }

    /** Starts the XOF over seed || x || y. */
    public void xofAbsorb(byte[] seed, byte x, byte y) {
        // Resetting first keeps an earlier seed out of the stream; with a 32-byte seed the input
        // is 34 bytes, x at index 32 and y at 33.
        xofDigest.reset();
        byte[] input = new byte[seed.length + 2];
        System.arraycopy(seed, 0, input, 0, seed.length);
        input[seed.length] = x;
        input[seed.length + 1] = y;
        xofDigest.absorb(input, 0, input.length);
    }

    /** getDurationNanos: the longest of the dimensions' durations. */
    public long computeKey(CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        // Starting at 0 makes zero dimensions yield 0; otherwise the longest wins, so durations of
        // 300 and 500 nanoseconds give 500.
        long max = 0;
        for (int i = 0; i < initialValue.count(); i++) {
            max = Math.max(max, anims.get(i).getTimeFor(initialValue.entryAt(i), targetValue.entryAt(i), initialVelocity.entryAt(i)));
        }
        return max;
    }

    /** getValueFromNanos. */
    public CacheEntry4 createAlternate(long playTimeNanos, CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        // The result comes from initialValue's newVector and is filled entry by entry, so
        // targetValue and initialVelocity need at least as many entries.
        CacheEntry4 value = initialValue.newVector();
        for (int i = 0; i < value.count(); i++) {
            value.setEntry(i, anims.get(i).interpolateA(playTimeNanos, initialValue.entryAt(i), targetValue.entryAt(i), initialVelocity.entryAt(i)));
        }
        return value;
    }

    /** getVelocityFromNanos. */
    public CacheEntry4 createResult(long playTimeNanos, CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        CacheEntry4 velocity = initialVelocity.newVector();
        for (int i = 0; i < velocity.count(); i++) {
            velocity.setEntry(i, anims.get(i).interpolateB(playTimeNanos, initialValue.entryAt(i), targetValue.entryAt(i), initialVelocity.entryAt(i)));
        }
        return velocity;
    }

    /** getEndVelocity. */
    public CacheEntry4 resolveDefault(CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        // Each dimension's end velocity is computed on its own, into a new vector shaped like
        // initialVelocity.
        CacheEntry4 velocity = initialVelocity.newVector();
        for (int i = 0; i < velocity.count(); i++) {
            velocity.setEntry(i, anims.get(i).getInterpolatedTime(initialValue.entryAt(i), targetValue.entryAt(i), initialVelocity.entryAt(i)));
        }
        return velocity;
    }
}
