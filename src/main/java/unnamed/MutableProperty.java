package unnamed;

/**
 * Writable counterpart of ValueProvider, with values passed untyped as Object.
 */
public interface MutableProperty extends ValueProvider {
    /**
     * Sets value of the property.
     */
    void setValue(Object value);
}
