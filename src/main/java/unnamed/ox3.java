package unnamed;

/** Compose foundation's Orientation under its R8 name. */
public enum ox3 {
    Vertical,
    Horizontal
}
