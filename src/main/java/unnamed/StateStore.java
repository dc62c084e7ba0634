package unnamed;

/**
 * What JobController keeps as its store and hands on to its collection (no member is called on it in the built
 * files; the held-out files that name StateStore call members of other classes under this name).
 */
public interface StateStore {
}
