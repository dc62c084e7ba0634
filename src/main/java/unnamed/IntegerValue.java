package unnamed;

/** The kind of OptionalValue that holds a Integer (its getIntegerValue reads it). */
public final class IntegerValue extends OptionalValue {
    public final Integer value;

    public IntegerValue(Integer value) {
        this.value = value;
    }
}
