package unnamed;

/** A count under its R8 name, as OrderComparator kind 25 orders them (largest first). */
public final class CountSummary {
    public final Object count;

    public CountSummary(Object count) {
        this.count = count;
    }
}
