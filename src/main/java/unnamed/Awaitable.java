package unnamed;

/** A running load that can be waited for. */
public interface Awaitable {
    void await() throws Exception;

    /** Waits until the load has finished; its failure is thrown. */
    static void awaitCompletion(Awaitable loader) throws Exception {
        loader.await();
    }
}
