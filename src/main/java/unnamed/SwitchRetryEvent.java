package unnamed;

/** The backoff after running out of candidates ended. */
public final class SwitchRetryEvent extends ProbeEvent {
    public static final SwitchRetryEvent INSTANCE = new SwitchRetryEvent();
}
