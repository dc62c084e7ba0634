package unnamed;

/** A focus node interface under its R8 name (no members called). */
public interface ms1 {
}
