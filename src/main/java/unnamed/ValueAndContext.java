/*
 * Pairs a value with its ValueContext in two final fields.
 */
package unnamed;

public final class ValueAndContext implements ContextualValue {
    public final Object value;

    public final ValueContext context;

    public ValueAndContext(Object value, ValueContext context) {
        this.value = value;
        this.context = context;
    }
}
