package unnamed;

/** State a Cursor2 holds (R8 name; no members of its own are called). */
public class wa4 {
}
