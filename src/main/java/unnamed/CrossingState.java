package unnamed;

/** Compose text's CrossStatus (R8 name). */
public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
