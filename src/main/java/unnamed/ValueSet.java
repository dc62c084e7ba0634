package unnamed;

/** The set a recompose scope's tracked values live in (no members are called yet). */
public interface ValueSet {
}
