package unnamed;

/**
 * Callback that receives a single ProgressInfo result.
 */
public interface Callback4 {
    void onResult(ProgressInfo result);

    /** The result as the binder reports it (play-services' onReportServiceBinding): handed on from the binder thread. */
    void deliver(ProgressInfo result);
}
