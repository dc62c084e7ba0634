package unnamed;

/** The waits after a provider refused the relay (seconds): the app's backoff steps. */
public final class BackoffSchedule {
    public static final java.util.List DEFAULT = ExponentialBackoff.BACKOFF_STEPS;

    private BackoffSchedule() {
    }
}
