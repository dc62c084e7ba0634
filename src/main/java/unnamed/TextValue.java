package unnamed;

/** The kind of OptionalValue that holds a String (its getTextValue reads it). */
public final class TextValue extends OptionalValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }
}
