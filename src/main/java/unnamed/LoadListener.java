package unnamed;

/**
 * media3 MediaSourceEventListener, as the forwarded events call it: the downstream format change
 * (primary) and the upstream discard (secondary) of a period.
 */
public interface LoadListener {
    void dispatchPrimary(int windowIndex, PeriodId periodId, FailureReason mediaLoadData);

    void dispatchSecondary(int windowIndex, PeriodId periodId, FailureReason mediaLoadData);
}
