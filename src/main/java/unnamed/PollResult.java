package unnamed;

/** What a wait on the pipe found (PipeWriter.write relies on this order). */
public enum PollResult {
    WRITABLE,
    CANCELLED,
    READER_CLOSED
}
