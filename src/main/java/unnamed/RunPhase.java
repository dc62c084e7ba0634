package unnamed;

/** kotlinx.coroutines' SharingCommand as ConnectionStateCheck names it (only START is read). */
public enum RunPhase {
    START
}
