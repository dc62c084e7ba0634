package unnamed;

/** Compose's RepeatMode. */
public enum RepeatKind {
    Restart,
    Reverse
}
