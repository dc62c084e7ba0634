package unnamed;

/** The governor handed back to block 5. */
public final class ResetEvent extends CatchupEvent {
    public final String reason;

    public ResetEvent(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ResetEvent(reason=" + reason + ")";
    }
}
