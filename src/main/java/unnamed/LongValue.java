package unnamed;

/** The kind of OptionalValue that holds a Long (its getLongValue reads it). */
public final class LongValue extends OptionalValue {
    public final Long value;

    public LongValue(Long value) {
        this.value = value;
    }
}
