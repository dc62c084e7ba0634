package unnamed;

/** The key a TransformSource resolves (no members of its own are called). */
public class TransformKey {
}
