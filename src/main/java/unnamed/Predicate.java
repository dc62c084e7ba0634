package unnamed;

/** A function of one value (Guava's Predicate/Function as the copies implement it). */
public interface Predicate {
    Object apply(Object input);
}
