package unnamed;

/** appcompat's ActionMode (R8 name) (no members are called). */
public abstract class x5 {
}
