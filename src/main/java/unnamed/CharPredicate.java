package unnamed;

/** Guava CharMatcher's predicate: applies to a Character. */
public interface CharPredicate {
    boolean apply(Object input);
}
