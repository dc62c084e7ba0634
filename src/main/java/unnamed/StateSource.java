package unnamed;

/** A source of state, referenced by StateSourceRef. */
public interface StateSource {
}
