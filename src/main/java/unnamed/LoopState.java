package unnamed;

/** The recomposer loop's state (Compose's Recomposer.State). */
public enum LoopState {
    ShutDown
}
