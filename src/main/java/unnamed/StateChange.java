package unnamed;

/** Play billing's BillingResult as the purchase listener reads it (R8 name): the response code. */
public final class StateChange {
    public final int code;

    public StateChange(int code) {
        this.code = code;
    }
}
