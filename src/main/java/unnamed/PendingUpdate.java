package unnamed;

/** An update waiting on a callback holder's gate: applied, cancelled, or asked whether it may pass. */
public interface PendingUpdate {
    UpdateResult apply();

    void cancel();

    boolean isComplete();

    boolean verifyWith(PassRequest request);
}
