package unnamed;

/** An action handed to the app's log sink (AppUtils.logSink). */
public interface PendingAction {
}
