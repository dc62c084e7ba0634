package unnamed;

/** Compose's TransitionState as the transition copies read it: snapshot is its currentState. */
public interface StoreConfig {
    Object snapshot();
}
