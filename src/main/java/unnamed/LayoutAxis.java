package unnamed;

/** Compose's Orientation under its R8 name: the axis a layout node runs along. */
public enum LayoutAxis {
    Vertical,
    Horizontal
}
