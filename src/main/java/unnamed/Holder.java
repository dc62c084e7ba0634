package unnamed;

/** What a Provider2 hands out. */
public interface Holder {
}
