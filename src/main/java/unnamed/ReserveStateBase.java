package unnamed;

/** The ladder's reserve phase as PlayerEventHandler's reserve step names it: SessionState2 (idle, Buffering, ReserveWait) is one. */
public class ReserveStateBase {
    protected ReserveStateBase() {}
}
