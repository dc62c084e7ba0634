package unnamed;

/** A mutable observable value (Compose's MutableState role). */
public interface MutableValue {
    Object getValue();

    /** Writes the value (StateResetter's flags). */
    void setValue(Object value);
}
