/*
 * Holds one shared ColorKey labelled with the magnifier's root position name.
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final ColorKey MAGNIFIER_POSITION_KEY = new ColorKey("MagnifierPositionInRoot");
}
