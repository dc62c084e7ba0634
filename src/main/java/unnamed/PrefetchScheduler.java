package unnamed;

/** Compose's LazyLayoutPrefetchState as ContextWrapper2 calls it: schedules one item's precomposition and premeasure. */
public abstract class PrefetchScheduler {
    public abstract PrefetchHandle schedule(int index, long constraints, boolean urgent, Transform onPremeasured);
}
