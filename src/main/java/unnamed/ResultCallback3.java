package unnamed;

public interface ResultCallback3 extends ValueSink {

    void accept(Object value, Listener2 listener);

    Subscription subscribeWith(Object value, Listener2 listener);

    boolean isRetryable(Throwable exception);

    void emit2(Object value);

    /** kotlin's Continuation.resume(value): resumes with the value as its result. */
    default void resume(Object value) {
        emit(value);
    }

}
