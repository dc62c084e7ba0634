package unnamed;

/** The TLS secret and peer base (R8 name) of the bctls copies. */
public abstract class Secret {
}
