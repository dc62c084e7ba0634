/*
 * Names two orientations, Vertical and Horizontal, carrying no further state.
 */
package unnamed;

public enum Orientation {
    Vertical, Horizontal;
}
