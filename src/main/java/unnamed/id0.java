package unnamed;

/** kotlin KClass (R8 name): the class a contextual descriptor names. */
public interface id0 {
}
