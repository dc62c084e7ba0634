package unnamed;

/** A finite animation spec as R8 names it (Compose's FiniteAnimationSpec): a sheet node's enter, exit and size specs. */
public interface km5 {
}
