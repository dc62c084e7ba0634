package unnamed;

/** A mutable observable value (Compose's MutableState role); no members of its own are called yet. */
public interface MutableValue {
}
