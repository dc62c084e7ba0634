package unnamed;

/** The kind of OptionalValue that holds a Double (its getDoubleValue reads it). */
public final class DoubleValue extends OptionalValue {
    public final Double value;

    public DoubleValue(Double value) {
        this.value = value;
    }
}
