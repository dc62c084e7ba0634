package unnamed;

/** Abstract base (R8 name) of DrawableWrapper (no members of its own are called). */
public abstract class pn1 {
}
