package unnamed;

/** A cancellation callback (kotlinx.coroutines CancelHandler): called with the cause, or null. */
public interface Callback {
    void invoke(Throwable cause);
}
