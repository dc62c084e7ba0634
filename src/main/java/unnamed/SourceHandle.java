package unnamed;

/** A handle on a source. */
public interface SourceHandle {
    /** Stops the input the source serves (the text input session's dispose, ArgumentedFunction selector 0): not in the tree. */
    default void reset() {
        throw new UnsupportedOperationException("SourceHandle.reset: the text input service's stop is not in the tree");
    }
}
