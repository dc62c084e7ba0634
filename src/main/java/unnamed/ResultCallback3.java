package unnamed;

public interface ResultCallback3 extends ValueSink {

    void accept(Object value, Listener2 listener);

    Subscription subscribeWith(Object value, Listener2 listener);

    boolean isRetryable(Throwable exception);

    void emit2(Object value);

}
