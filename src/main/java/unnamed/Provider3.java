package unnamed;

/** bctls's crypto provider as the EC domain copy keeps it (no members are called). */
public interface Provider3 {
}
