package unnamed;

/** A derived state's current record (Compose's DerivedState.Record): its value and the state objects it read. */
public final class DependencyInfo {
    public Object value;
    public ValueSet dependencies;
}
