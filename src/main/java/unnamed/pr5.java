package unnamed;

/** Compose's element equivalence and trimming as the R8-merged holder implements it. */
public interface pr5 {
    /** Trims the elements in place. */
    void e(or5 elements);

    /** Whether two elements count as the same. */
    boolean l(Object left, Object right);
}
