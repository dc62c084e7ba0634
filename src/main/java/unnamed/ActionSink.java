package unnamed;

/** Receives the actions the app logs (AppUtils.logSink). */
public interface ActionSink {
    void accept(PendingAction action);
}
