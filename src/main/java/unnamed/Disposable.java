package unnamed;

/** kotlinx.coroutines DisposableHandle: released when no longer needed. */
public interface Disposable {
    void dispose();
}
