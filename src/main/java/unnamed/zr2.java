package unnamed;

/** Compose foundation's LayoutOrientation (internal there) under its R8 name. */
public enum zr2 {
    Horizontal,
    Vertical
}
