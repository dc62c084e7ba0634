package unnamed;

/** A value of a persistent composition-local map (Compose's ValueHolder), as the map's casts name it. */
public interface Value {
}
