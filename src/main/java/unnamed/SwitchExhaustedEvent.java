package unnamed;

/** No candidate left to probe. */
public final class SwitchExhaustedEvent extends ProbeEvent {
}
