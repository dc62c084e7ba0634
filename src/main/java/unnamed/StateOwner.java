package unnamed;

/** The owner whose state a StateListener2 hears. */
public interface StateOwner {
}
