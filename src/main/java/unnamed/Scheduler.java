package unnamed;

/** WorkManager's Clock, as the Schedulers copy types the configuration's clock. */
public interface Scheduler extends androidx.work.Clock {
}
