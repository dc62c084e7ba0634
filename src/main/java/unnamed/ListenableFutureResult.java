package unnamed;

/** The future a worker's startWork returns (WorkManager ListenableFuture of a Result). */
public interface ListenableFutureResult {
}
