package unnamed;

/** The R8 lambda class a read session schedules (kind 0: the probe's timeout); it hands on to the session. */
public final class TimeoutTask implements Runnable {
    public final ReadSession session;
    public final int kind;

    public TimeoutTask(ReadSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.onTimeout(kind);
    }
}
