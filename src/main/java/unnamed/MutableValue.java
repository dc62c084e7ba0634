package unnamed;

/** A mutable observable value (Compose's MutableState role). */
public interface MutableValue {
    Object getValue();
}
