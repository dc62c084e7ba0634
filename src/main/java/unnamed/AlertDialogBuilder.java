package unnamed;

/** Result of an XMLTV pass that hit a parse error: the error text and the position to resume from. */
public final class AlertDialogBuilder {
    public final Object message;
    public final int position;
    public final int kind;

    public AlertDialogBuilder(String message, int position, int kind) {
        this.message = message;
        this.position = position;
        this.kind = kind;
    }
}
