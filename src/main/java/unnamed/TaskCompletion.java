package unnamed;

/** play-services-tasks' TaskCompletionSource as the API listener copy fails it: with an exception. */
public interface TaskCompletion {
    boolean trySetException(Exception exception);
}
