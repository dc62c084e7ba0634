package unnamed;

public interface ValueSink {
    /**
     * Exposes the source that emitted values come from.
     */
    eq0 getSource();

    void emit(Object obj);

    /** The value handed on as {@link #emit}. */
    default void accept(Object value) {
        emit(value);
    }
}
