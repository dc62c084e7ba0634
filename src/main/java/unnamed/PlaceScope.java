/*
 * An abstract placement scope: subclasses supply pixel rounding and three ways to place a child,
 * and the static helpers forward to those instance methods.
 */
package unnamed;

/** Compose's Placeable.PlacementScope: places a child absolutely, relatively (x mirrored right to left) or with a layer. */
public abstract class PlaceScope {
    public abstract int roundToPx(float value);

    public abstract void place(PlaceableItem placeable, int x, int y, float zIndex);

    public abstract void placeRelative(PlaceableItem placeable, int x, int y);

    public abstract void placeWithLayer(PlaceableItem placeable, int x, int y, Object layerBlock);

    public static void placeRelative(PlaceScope scope, PlaceableItem placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    /**
     * Forwards exactly as placeRelative does, so both static entries end in the same call.
     */
    public static void placeRelativeAt(PlaceScope scope, PlaceableItem placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    /**
     * The defaults argument is not read; the layer block passes through unchanged.
     */
    public static void placeWithLayer(PlaceScope scope, PlaceableItem placeable, int x, int y, Object layerBlock, int defaults) {
        scope.placeWithLayer(placeable, x, y, layerBlock);
    }
}
