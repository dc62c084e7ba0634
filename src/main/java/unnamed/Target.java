package unnamed;

/** What a filter node is matched against. */
public interface Target {
}
