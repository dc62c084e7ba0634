package unnamed;

/** The mode a DrawableWrapper keeps (R8 name; no members of its own are called). */
public class dw0 {
}
