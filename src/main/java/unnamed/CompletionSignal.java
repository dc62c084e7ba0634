package unnamed;

/** The completer's cancellation future as it names it: set when the completer goes without completing. */
public interface CompletionSignal {
    void signal(Object value);
}
