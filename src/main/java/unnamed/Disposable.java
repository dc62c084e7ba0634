package unnamed;

/**
 * kotlinx.coroutines DisposableHandle: released when no longer needed. The copies name the release
 * dispose or cancel; each implementation gives one, and the other hands on to it.
 */
public interface Disposable {
    default void dispose() {
        cancel();
    }

    default void cancel() {
        dispose();
    }
}
