package unnamed;

/** A handle closed by TaskRunnable case 16. */
public interface CloseableHandle {
    void close();
}
