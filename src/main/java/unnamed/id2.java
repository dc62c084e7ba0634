package unnamed;

/** An animation spec as R8 names it (Compose's AnimationSpec), carried by a {@link FetchRequest}. */
public interface id2 {
}
