package unnamed;

/** A role of the R8-merged AppUtils that the tree calls no member of. */
public interface lu0 {
}
