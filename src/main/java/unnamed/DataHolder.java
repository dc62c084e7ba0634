package unnamed;

/** media3 MediaMetricsListener.PendingFormatUpdate: a format with its selection reason and session id. */
public final class DataHolder {
    public final Object payload;
    public final int code;
    public final Object label;
    public final int kind;

    public DataHolder(Object payload, int code, String label, int kind) {
        this.payload = payload;
        this.code = code;
        this.label = label;
        this.kind = kind;
    }
}
