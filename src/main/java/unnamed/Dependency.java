package unnamed;

/** The instance an Assembly is built around (no members are called). */
public interface Dependency {
}
