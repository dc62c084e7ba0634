package unnamed;

/** Compose's ComputedValueHolder (R8 name): a composition local's value computed from the other locals. */
public final class ComputedValueSource extends ValueSourceBase {
    public final Transform compute;

    public ComputedValueSource(Transform compute) {
        this.compute = compute;
    }
}
