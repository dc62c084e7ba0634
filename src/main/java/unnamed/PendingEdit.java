package unnamed;

/** UpdateCoroutine's edit: the selection (a packed TextRange), its session and the text that replaces it. */
public final class PendingEdit {
    public final long range;
    public final Object extra;
    public final RecorderSession session;
    public final String text;

    public PendingEdit(long range, Object extra, RecorderSession session, String text) {
        this.range = range;
        this.extra = extra;
        this.session = session;
        this.text = text;
    }
}
