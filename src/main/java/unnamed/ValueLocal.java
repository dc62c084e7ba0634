package unnamed;

/**
 * Compose's ProvidableCompositionLocal as the copies extend it (R8 name): built with the factory of
 * its default value, it makes the provided-value entry for a value and names the source it reads from.
 */
public abstract class ValueLocal {
    public final Object defaultFactory;

    public ValueLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract ProvidedValueEntry create(Object value);

    public abstract ValueSourceBase getSource();
}
