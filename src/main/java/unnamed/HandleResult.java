package unnamed;

/** Compose's InvalidationResult under its R8 name: what invalidating a recompose scope led to. */
public enum HandleResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
