package unnamed;

/**
 * A relay path event (Refresh). R8 merged kotlinx.coroutines' parallelism check into this name too
 * (checkParallelism).
 */
public abstract class DigestFactory {
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
