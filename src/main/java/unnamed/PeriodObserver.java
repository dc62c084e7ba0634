package unnamed;

/** media3's MediaPeriod.Callback as MergingMediaPeriod calls it (R8 name): onPrepared (attach), onContinueLoadingRequested (detach). */
public interface PeriodObserver {
    void attach(CompositeNode period);

    void detach(CompositeNode period);
}
