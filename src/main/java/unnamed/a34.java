package unnamed;

/** What a c72 gives (no members are called). */
public interface a34 {
}
