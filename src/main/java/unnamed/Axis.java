package unnamed;

/** A scroll orientation (Compose's Orientation). */
public enum Axis {
    Vertical,
    Horizontal
}
