package unnamed;

/** An entry with a priority under its R8 name, as OrderComparator's default orders them (lowest first). */
public final class Prioritized {
    public final Integer priority;

    public Prioritized(Integer priority) {
        this.priority = priority;
    }
}
