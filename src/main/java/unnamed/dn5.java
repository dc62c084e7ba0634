package unnamed;

/** The callback of a command (no members are called). */
public interface dn5 {
}
