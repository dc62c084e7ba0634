package unnamed;

/** A fragment host's context (no members are called). */
public interface wh {
}
