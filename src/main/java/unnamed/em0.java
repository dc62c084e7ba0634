package unnamed;

/** WorkManager's ConstraintController under its R8 name: whether a work spec has the constraint, and its tracking flow. */
public interface em0 {
    /** hasConstraint. */
    boolean a(ot6 workSpec);

    /** isCurrentlyConstrained. */
    boolean b(ot6 workSpec);

    /** track: the flow of the constraint's state. */
    Object c(km0 constraints);
}
