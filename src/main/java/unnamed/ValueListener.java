package unnamed;

/** Told each value after the sink has received it. */
public interface ValueListener {
    void onValue(Object value);

    /** The same call under the name the text field's cursor drag uses (onValueChange). */
    default void onValueChange(Object value) {
        onValue(value);
    }
}
