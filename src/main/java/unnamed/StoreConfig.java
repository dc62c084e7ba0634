package unnamed;

/** Compose's TransitionState as the transition copies read it: snapshot is its currentState. */
public interface StoreConfig {
    Object snapshot();

    /** The current state under the name NavHost's transition effect (FileSyncCoroutine case 2) reads. */
    default Object current() {
        return snapshot();
    }
}
