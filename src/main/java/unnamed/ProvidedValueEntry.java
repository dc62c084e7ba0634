package unnamed;

/**
 * Compose's ProvidedValue (R8 name): the local, the value given, whether it was given as null
 * (the default is used), the mutation policy, the state and whether it may be overridden.
 */
public final class ProvidedValueEntry {
    public final ValueLocal local;
    public final Object value;
    public final boolean explicitNull;
    public final Object mutationPolicy;
    public final Object state;
    public final boolean canOverride;

    public ProvidedValueEntry(ValueLocal local, Object value, boolean explicitNull, Object mutationPolicy, Object state, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.state = state;
        this.canOverride = canOverride;
    }
}
