package unnamed;

/** One playlist line: its text, and whether it was cut for length or was not valid UTF-8. */
public final class LineReadResult {
    public final Object text;
    public final boolean tooLong;
    public final boolean encodingFailed;

    public LineReadResult(String text, boolean tooLong, boolean encodingFailed) {
        this.text = text;
        this.tooLong = tooLong;
        this.encodingFailed = encodingFailed;
    }
}
