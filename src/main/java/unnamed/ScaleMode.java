package unnamed;

/** Coil's Scale: FILL covers the target, FIT fits inside it. */
public enum ScaleMode {
    FILL,
    FIT
}
