package unnamed;

public interface ValueSink {
    /**
     * Exposes the source that emitted values come from.
     */
    eq0 getSource();

    void emit(Object obj);
}
