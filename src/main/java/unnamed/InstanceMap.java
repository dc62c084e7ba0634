package unnamed;

/** The map of a recompose scope's tracked instances (no members are called yet). */
public interface InstanceMap {
}
