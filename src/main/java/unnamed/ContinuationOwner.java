package unnamed;

/** The owner of a delegating continuation. */
public interface ContinuationOwner {
}
